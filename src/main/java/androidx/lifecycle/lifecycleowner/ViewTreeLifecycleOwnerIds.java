/*
 * Holds one fixed integer id constant, view_tree_lifecycle_owner.
 */
package androidx.lifecycle.lifecycleowner;

public final class ViewTreeLifecycleOwnerIds
{
    public static final int view_tree_lifecycle_owner = 2131296467;
}
