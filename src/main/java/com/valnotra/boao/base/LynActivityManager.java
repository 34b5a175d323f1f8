package com.valnotra.boao.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Stack of the open screens, newest on top. BaseActivity pushes each screen in onCreate and pops it
 * in onDestroy.
 */
public class LynActivityManager {
    private static LynActivityManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static LynActivityManager getScreenManager() {
        if (instance == null) {
            instance = new LynActivityManager();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        activityStack.push(activity);
    }

    public void popActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The newest screen, or null when the stack is empty.
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.peek();
    }

    /**
     * Finishes every screen in the stack.
     */
    public void removeAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            popActivity(activity);
            activity.finish();
        }
    }

    /**
     * Finishes every screen that is not of the given class.
     */
    public void popAllActivityExceptOne(Class cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().equals(cls)) {
                popActivity(activity);
                activity.finish();
            }
        }
    }
}
