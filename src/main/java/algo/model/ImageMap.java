/*
 * Builds, for one category name, a fixed list of image entries that each pair a name with two
 * numeric ids. The constructor turns the name into a category number and then runs the matching
 * fill method, which appends its entries in a fixed order to the public imageDetails list. An
 * unknown name leaves the list empty. The fill methods are public and only append, so calling one
 * again adds duplicate entries and calling another mixes two categories in one list.
 */
package algo.model;

import java.util.ArrayList;

/**
 * This is the mapping class for image ids of a category.
 * Source id is h_ and targetid is e_ image.
 */
public class ImageMap {

    /**
     * A non-static inner class, so creating one outside ImageMap needs an enclosing ImageMap
     * instance; its fields are public and can be changed after creation.
     */
    public class ImageDetails {
        /**
         *
         * This is the class for each image. It may contain image name and id.
         *
         */
        public String imageName;
        /**
         * In every entry shown, imageName ends with an underscore and eId, e.g. "jokes_23" has eId
         * 23, while hId follows no such rule.
         */
        public int hId;
        public int eId;

        public ImageDetails(String imageName, int hId, int eId) {
            this.imageName = imageName;
            this.hId = hId;
            this.eId = eId;
        }
    }

    //    Array lists for collecting image details.
    public ArrayList<ImageDetails> imageDetails = new ArrayList<>();
    /**
     * Kept exactly as passed, including names that matched no category.
     */
    private String categoryName;

    public ImageMap(String categoryName) {
        this.categoryName = categoryName;
        int catId;
        // Matching is case-sensitive, so "Jokes" falls to the default; a null name throws
        // NullPointerException when the switch runs.
        switch (categoryName) {
            case "jokes":
                catId = 0;
                break;

            case "ghazal":
                catId = 1;
                break;

            case "shayri":
                catId = 2;
                break;

            case "quotes":
                catId = 3;
                break;

            case "status":
                catId = 4;
                break;

            default:
                catId = -1;
        }
        // -1 matches no case, so no fill method runs and imageDetails stays empty.
        switch (catId) {
            case 0:
                mapJokes();
                break;
            case 1:
                mapGhazal();
                break;
            case 2:
                mapShayri();
                break;
            case 3:
                mapQuotes();
                break;
            case 4:
                mapStatus();
        }


    }

    /**
     * Set jokes mapping data
     */
    public void mapJokes() {
        // Jokes adds 17 entries; as in every category, the first entry pairs a small hId with a
        // small eId, here 11 and 23, before the later run of higher ids.
        imageDetails.add(new ImageDetails("jokes_23", 11, 23));
        imageDetails.add(new ImageDetails("jokes_86", 85, 86));
        imageDetails.add(new ImageDetails("jokes_87", 88, 87));
        imageDetails.add(new ImageDetails("jokes_200", 89, 200));
        imageDetails.add(new ImageDetails("jokes_201", 90, 201));
        imageDetails.add(new ImageDetails("jokes_202", 91, 202));
        imageDetails.add(new ImageDetails("jokes_203", 95, 203));
        imageDetails.add(new ImageDetails("jokes_204", 97, 204));
        imageDetails.add(new ImageDetails("jokes_205", 98, 205));
        imageDetails.add(new ImageDetails("jokes_206", 99, 206));
        imageDetails.add(new ImageDetails("jokes_207", 100, 207));
        imageDetails.add(new ImageDetails("jokes_209", 101, 209));
        imageDetails.add(new ImageDetails("jokes_210", 102, 210));
        imageDetails.add(new ImageDetails("jokes_211", 103, 211));
        imageDetails.add(new ImageDetails("jokes_212", 104, 212));
        imageDetails.add(new ImageDetails("jokes_213", 105, 213));
        imageDetails.add(new ImageDetails("jokes_214", 106, 214));
    }

    /**
     * Set ghazal mapping data
     */
    public void mapGhazal() {
        // Ghazal adds 11 entries, with hId 736 to 745 paired with eId 746 to 755 after the first.
        imageDetails.add(new ImageDetails("ghazal_13", 1, 13));
        imageDetails.add(new ImageDetails("ghazal_746", 736, 746));
        imageDetails.add(new ImageDetails("ghazal_747", 737, 747));
        imageDetails.add(new ImageDetails("ghazal_748", 738, 748));
        imageDetails.add(new ImageDetails("ghazal_749", 739, 749));
        imageDetails.add(new ImageDetails("ghazal_750", 740, 750));
        imageDetails.add(new ImageDetails("ghazal_751", 741, 751));
        imageDetails.add(new ImageDetails("ghazal_752", 742, 752));
        imageDetails.add(new ImageDetails("ghazal_753", 743, 753));
        imageDetails.add(new ImageDetails("ghazal_754", 744, 754));
        imageDetails.add(new ImageDetails("ghazal_755", 745, 755));
    }

    public void mapShayri() {
        // Shayri adds 18 entries, the most of any category.
        imageDetails.add(new ImageDetails("shayri_18", 6, 18));
        // hIds in this list aren't sorted: this entry has 294 while the ones after it run from 114
        // to 129.
        imageDetails.add(new ImageDetails("shayri_291", 294, 291));
        imageDetails.add(new ImageDetails("shayri_292", 114, 292));
        imageDetails.add(new ImageDetails("shayri_293", 115, 293));
        imageDetails.add(new ImageDetails("shayri_294", 116, 294));
        imageDetails.add(new ImageDetails("shayri_295", 117, 295));
        imageDetails.add(new ImageDetails("shayri_296", 118, 296));
        imageDetails.add(new ImageDetails("shayri_297", 119, 297));
        imageDetails.add(new ImageDetails("shayri_298", 120, 298));
        imageDetails.add(new ImageDetails("shayri_299", 121, 299));
        imageDetails.add(new ImageDetails("shayri_300", 122, 300));
        imageDetails.add(new ImageDetails("shayri_301", 123, 301));
        imageDetails.add(new ImageDetails("shayri_302", 124, 302));
        imageDetails.add(new ImageDetails("shayri_303", 125, 303));
        imageDetails.add(new ImageDetails("shayri_304", 126, 304));
        imageDetails.add(new ImageDetails("shayri_305", 127, 305));
        imageDetails.add(new ImageDetails("shayri_306", 128, 306));
        imageDetails.add(new ImageDetails("shayri_307", 129, 307));
    }

    public void mapQuotes() {
        // Quotes adds 11 entries; eIds skip 485, 486 and 489, so names and ids aren't a contiguous
        // range.
        imageDetails.add(new ImageDetails("quotes_21", 9, 21));
        imageDetails.add(new ImageDetails("quotes_478", 195, 478));
        imageDetails.add(new ImageDetails("quotes_479", 196, 479));
        imageDetails.add(new ImageDetails("quotes_480", 197, 480));
        imageDetails.add(new ImageDetails("quotes_481", 198, 481));
        imageDetails.add(new ImageDetails("quotes_482", 199, 482));
        imageDetails.add(new ImageDetails("quotes_483", 470, 483));
        imageDetails.add(new ImageDetails("quotes_484", 472, 484));
        imageDetails.add(new ImageDetails("quotes_487", 473, 487));
        imageDetails.add(new ImageDetails("quotes_488", 474, 488));
        imageDetails.add(new ImageDetails("quotes_490", 477, 490));
    }

    public void mapStatus() {
        // Status adds 8 entries, the fewest of any category.
        imageDetails.add(new ImageDetails("status_20", 8, 20));
        imageDetails.add(new ImageDetails("status_355", 147, 355));
        imageDetails.add(new ImageDetails("status_356", 149, 356));
        imageDetails.add(new ImageDetails("status_357", 150, 357));
        imageDetails.add(new ImageDetails("status_358", 151, 358));
        imageDetails.add(new ImageDetails("status_360", 152, 360));
        imageDetails.add(new ImageDetails("status_361", 153, 361));
        imageDetails.add(new ImageDetails("status_362", 154, 362));
    }


}
