package algo.api.model;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Body of get_subcategory: a message and the subcategories of one category.
 */
public class CotegoryNameModel {
    private String msg;
    private List<SubCategory> subCategory;

    public String getMsg() {
        return msg;
    }

    public List<SubCategory> getSubCategory() {
        return subCategory;
    }

    /**
     * id and name come from the API; the transient fields are set on the client and are not read
     * from JSON.
     */
    public static class SubCategory {
        private int id;
        private String name;
        private transient String image_name;
        private transient Drawable drawable;
        private transient String color_code;
        private transient boolean dead;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage_name() {
            return image_name;
        }

        public void setImage_name(String image_name) {
            this.image_name = image_name;
        }

        public Drawable getDrawable() {
            return drawable;
        }

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }

        public void setColor_code(String color_code) {
            this.color_code = color_code;
        }

        public boolean isDead() {
            return dead;
        }

        public void setDead(boolean dead) {
            this.dead = dead;
        }
    }
}
