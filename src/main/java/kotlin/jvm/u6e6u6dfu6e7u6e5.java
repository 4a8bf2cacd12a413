package kotlin.jvm;

import java.lang.reflect.Method;

/**
 * Outlined call of PlayerActivity.onClick(view), made by the click listeners of
 * PlayerActivity_ViewBinding; also the gate of PlayerActivity_ViewBinding$2.getActivity, positive
 * to hand out the activity. The call names no class of the app or of Android and is looked up on
 * the activity's class: under Robolectric, classes in kotlin.* come from the host's class loader,
 * not the app's, and could not link against the app's classes.
 */
public final class u6e6u6dfu6e7u6e5 {
    private u6e6u6dfu6e7u6e5() {
    }

    public static void _ۣ۟ۧۢۥ(Object activity, Object view) {
        try {
            // Every public method named onClick is called, inherited ones included, whatever its
            // parameters. Failures of the matching call itself are not
            // ReflectiveOperationExceptions and escape unwrapped. With no such method, nothing
            // happens.
            for (Method method : activity.getClass().getMethods())
                if (method.getName().equals("onClick"))
                    method.invoke(activity, view);
        } catch (ReflectiveOperationException e) {
            // Also wraps InvocationTargetException, so an exception thrown inside onClick surfaces
            // as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Always 1, so a positive check always passes.
     */
    public static int _ۤۡۨۦ() {
        return 1;
    }
}
