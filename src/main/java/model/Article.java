package model;

/** An article: a row of the items table (id, title, detail, category id). */
public class Article {
    public final int id;
    public final String title;
    public final String detail;

    /**
     * categoryId is taken but not kept.
     */
    public Article(int id, String title, String detail, String categoryId) {
        this.id = id;
        this.title = title;
        this.detail = detail;
    }

    /** The list rows show the title. */
    @Override
    public String toString() {
        return title;
    }
}
