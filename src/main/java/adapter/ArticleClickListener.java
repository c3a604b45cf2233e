/*
 * Receives the adapter position of a tapped article row from ArticleAdapter's open.
 */
package adapter;

public interface ArticleClickListener {
    void openArticle(int position);
}
