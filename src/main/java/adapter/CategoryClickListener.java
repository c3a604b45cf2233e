/*
 * Receives the adapter position of a tapped category row from CategoryAdapter.
 */
package adapter;

public interface CategoryClickListener {
    void openCategory(int position);
}
