/*
 * Holds the same four values as JokesImageModel (bitmap, color code, name, sub-category id) with
 * the same unchecked getters and setters, but as a separate type, so the two aren't
 * interchangeable.
 */
package algo.model;

import android.graphics.Bitmap;

public class JokesUrlImageModel {
    /**
     * Held by reference only; setBitmap replaces it without touching the old bitmap.
     */
    private Bitmap bitmap;
    private String colorCode;
    private String jokesName;
    private int sub_categary_id;

    public JokesUrlImageModel(Bitmap bitmap, String colorCode, String jokesName, int sub_categary_id) {
        this.bitmap = bitmap;
        this.colorCode = colorCode;
        this.jokesName = jokesName;
        this.sub_categary_id = sub_categary_id;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getJokesName() {
        return jokesName;
    }

    public void setJokesName(String jokesName) {
        this.jokesName = jokesName;
    }

    public int getSub_categary_id() {
        return sub_categary_id;
    }

    public void setSub_categary_id(int sub_categary_id) {
        this.sub_categary_id = sub_categary_id;
    }
}
