/*
 * Holds one fixed integer id constant, view_tree_view_model_store_owner.
 */
package androidx.lifecycle.viewmodelowner;

public final class ViewTreeViewModelStoreOwnerIds
{
    public static final int view_tree_view_model_store_owner = 2131296469;
}
