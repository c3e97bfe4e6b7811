// Stand-in for the androidx data binding runtime's DataBindingUtil (the real runtime is not
// available here). Binding classes are found by name and built by reflection.
package androidx.databinding;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;

public class DataBindingUtil {

    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(getDefaultComponent(), content.getChildAt(0), layoutId);
    }

    // The class is <package>.databinding.<LayoutNameInCamelCase>BindingImpl, built through its
    // (DataBindingComponent, View) constructor.
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root,
            int layoutId) {
        // Unlike the library, which asks its generated mapper for the binding by layout id, this
        // stub builds the class name, so layout activity_main gives ActivityMainBindingImpl.
        Resources res = root.getResources();
        StringBuilder name = new StringBuilder(res.getResourcePackageName(layoutId))
                .append(".databinding.");
        for (String part : res.getResourceEntryName(layoutId).split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        String className = name.append("BindingImpl").toString();
        try {
            Class<?> type = Class.forName(className);
            return (T) type.getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, root);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Cannot create " + className, e.getCause());
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Cannot create " + className, e);
        }
    }
}
