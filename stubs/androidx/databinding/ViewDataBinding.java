// Stand-in for the androidx data binding runtime's ViewDataBinding (the real runtime is not
// available here). Bindings run at once; there is no choreographer and no observing.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    // A layout with no variables has nothing to bind, so these do nothing unless a binding says so.
    public void invalidateAll() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
    }

    // Nothing is observed here, so the owner is not needed.
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    protected void requestRebind() {
        executeBindings();
    }

    /**
     * Stores the binding as the view's plain tag; the library, on API 14 and up, keys it under its
     * own data binding id and leaves the plain tag alone.
     */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /**
     * Does nothing here, whereas the library records this binding as the contained binding's
     * parent.
     */
    protected void setContainedBinding(ViewDataBinding binding) {
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    /**
     * Fills slots only from view ids and included-layout tags; the library also matches views
     * tagged binding_N, so a view known only by such a tag is not found here.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (root instanceof ViewGroup) {
            mapChildren(component, (ViewGroup) root, bindings, includes, viewsWithIds);
        }
        return bindings;
    }

    private static void mapChildren(DataBindingComponent component, ViewGroup parent,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (bindInclude(component, child, bindings, includes)) {
                continue;
            }
            if (viewsWithIds != null && child.getId() != View.NO_ID) {
                int index = viewsWithIds.get(child.getId(), -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = child;
                }
            }
            if (child instanceof ViewGroup) {
                mapChildren(component, (ViewGroup) child, bindings, includes, viewsWithIds);
            }
        }
    }

    // An included layout's root carries the tag "layout/<name>_0"; the first free slot listed
    // for that name gets the included layout's binding.
    private static boolean bindInclude(DataBindingComponent component, View view,
            Object[] bindings, IncludedLayouts includes) {
        Object tag = view.getTag();
        if (includes == null || !(tag instanceof String)) {
            return false;
        }
        String text = (String) tag;
        if (!text.startsWith("layout/") || !text.endsWith("_0")) {
            return false;
        }
        String name = text.substring("layout/".length(), text.length() - 2);
        for (int i = 0; i < includes.layouts.length; i++) {
            String[] names = includes.layouts[i];
            if (names == null) {
                continue;
            }
            for (int j = 0; j < names.length; j++) {
                int index = includes.indexes[i][j];
                if (name.equals(names[j]) && bindings[index] == null) {
                    bindings[index] = DataBindingUtil.bind(component, view,
                            includes.layoutIds[i][j]);
                    return true;
                }
            }
        }
        return false;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        boolean attach = attachToParent && parent != null;
        int before = attach ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // When attached, inflate returns the parent, so take the child it just added.
        View root = attach ? parent.getChildAt(before) : view;
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, root, layoutId);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, root, layoutId);
    }

    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
