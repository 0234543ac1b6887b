package algo.api.model;

import java.util.List;

/**
 * Body of get_jokes: a message and the items of one subcategory.
 */
public class CotegoryItermsModel {
    private String msg;
    private List<Content> content;

    public String getMsg() {
        return msg;
    }

    public List<Content> getContent() {
        return content;
    }

    /**
     * One item; value is HTML text.
     */
    public static class Content {
        private int id;
        private String value;

        public int getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }
}
