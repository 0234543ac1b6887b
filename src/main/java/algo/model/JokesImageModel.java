/*
 * Holds one joke image entry: a bitmap, a color code string, a name and a sub-category id, each
 * read and replaced through a getter and setter pair that does no checking or conversion.
 */
package algo.model;

import android.graphics.Bitmap;

public class JokesImageModel {
    /**
     * Held by reference only; setBitmap swaps the reference and does nothing with the previous
     * bitmap.
     */
    private Bitmap bitmap;
    private String colorCode;
    private String jokesName;
    private int sub_categary_id;

    public JokesImageModel(Bitmap bitmap, String colorCode, String jokesName, int sub_categary_id) {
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
