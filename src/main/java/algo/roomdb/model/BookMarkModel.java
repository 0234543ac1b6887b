/*
 * Holds one stored bookmark as four columns: the key id, the subcategory id, the text and the
 * category name. All four are set once in the constructor, and there are no setters.
 */
package algo.roomdb.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of bookmark_table, as Applicationdatabase_Impl creates and validates it.
 */
@Entity(tableName = "bookmark_table")
public class BookMarkModel {
    /**
     * The caller supplies the key; autoGenerate is not set, so Room does not generate one.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;
    @ColumnInfo(name = "sub_category_id")
    private int sub_category_id;
    @ColumnInfo(name = "value")
    private String value;
    @ColumnInfo(name = "cotegory_name")
    private String cotegory_name;

    public BookMarkModel(int id, int sub_category_id, String value, String cotegory_name) {
        this.id = id;
        this.sub_category_id = sub_category_id;
        this.value = value;
        this.cotegory_name = cotegory_name;
    }

    public int getId() {
        return id;
    }

    public int getSub_category_id() {
        return sub_category_id;
    }

    public String getValue() {
        return value;
    }

    public String getCotegory_name() {
        return cotegory_name;
    }
}
