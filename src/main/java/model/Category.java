package model;

/** A category: a row of the categories table (id, title, description). */
public class Category {
    public final int id;
    public final String title;

    /**
     * description is taken but not kept.
     */
    public Category(int id, String title, String description) {
        this.id = id;
        this.title = title;
    }

    /** The grid cells show the title. */
    @Override
    public String toString() {
        return title;
    }
}
