/*
 * Keeps one static list of FrameActivity objects in the order they were added. addActivity and
 * removeActivity are package-private, so only code in this package maintains the list. Every read
 * and write holds the class lock, and the finishing methods loop over a copy taken through
 * getAllActivity. That way finish() runs without the lock, and removals made meanwhile cannot
 * shift the loop.
 */
package com.core.frame.basis;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面栈:FrameActivity创建时入栈,销毁时出栈,栈顶为最近创建的页面
 * 方法都是静态的;INSTANCE提供同样的方法,供以实例方式调用的代码使用
 */
public final class ActivityStackManager {
    public static final Instance INSTANCE = new Instance();
    private static final List<FrameActivity> sActivities = new ArrayList<>();

    private ActivityStackManager() {
    }

    static synchronized void addActivity(FrameActivity activity) {
        // Removing first keeps an activity from appearing twice, and adding it again moves it to
        // the top.
        sActivities.remove(activity);
        sActivities.add(activity);
    }

    static synchronized void removeActivity(FrameActivity activity) {
        sActivities.remove(activity);
    }

    /**
     * @return 栈顶未在关闭中的页面;都在关闭中时为栈顶页面;栈为空时为null
     */
    public static synchronized FrameActivity currentActivity() {
        // With [A, B, C] where C is finishing, the result is B; if all three are finishing, C is
        // returned.
        for (int i = sActivities.size() - 1; i >= 0; i--) {
            if (!sActivities.get(i).isFinishing()) {
                return sActivities.get(i);
            }
        }
        return sActivities.isEmpty() ? null : sActivities.get(sActivities.size() - 1);
    }

    /**
     * @return 栈中位于activity之下的页面,没有时为null
     */
    public static synchronized FrameActivity prevActivity(FrameActivity activity) {
        int index = sActivities.indexOf(activity);
        // Both the bottom activity at index 0 and one not in the list give null.
        return index > 0 ? sActivities.get(index - 1) : null;
    }

    /**
     * @return 栈中所有页面,自底向上
     */
    public static synchronized List<FrameActivity> getAllActivity() {
        return new ArrayList<>(sActivities);
    }

    public static synchronized boolean containsActivity(Class<?> activityClass) {
        for (FrameActivity activity : sActivities) {
            // Only the exact class matches; subclasses of activityClass do not count.
            if (activity.getClass() == activityClass && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 关闭activityClass的页面
     *
     * @param all true关闭所有该类页面,false只关闭最上面的一个
     */
    public static void finishActivity(Class<?> activityClass, boolean all) {
        List<FrameActivity> activities = getAllActivity();
        for (int i = activities.size() - 1; i >= 0; i--) {
            FrameActivity activity = activities.get(i);
            // Walking from the top means all = false closes the newest match. Activities already
            // finishing are skipped and do not use up that one close.
            if (activity.getClass() == activityClass && !activity.isFinishing()) {
                activity.finish();
                if (!all) {
                    return;
                }
            }
        }
    }

    /**
     * 关闭正在显示fragmentClassName这个Fragment的页面
     */
    public static void finishContainerActivityFragment(String fragmentClassName) {
        for (FrameActivity activity : getAllActivity()) {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // Full class names are compared, and the break ends the inner loop at the first
                // match, so each activity gets one finish call.
                if (fragment.getClass().getName().equals(fragmentClassName)) {
                    activity.finish();
                    break;
                }
            }
        }
    }

    /**
     * 只保留栈底页面,关闭其上的所有页面
     */
    public static void cleanStackTop() {
        List<FrameActivity> activities = getAllActivity();
        // Stopping at i > 0 leaves index 0, the oldest activity; with one activity or none,
        // nothing is finished.
        for (int i = activities.size() - 1; i > 0; i--) {
            activities.get(i).finish();
        }
    }

    /**
     * 关闭所有页面
     */
    public static void exit() {
        List<FrameActivity> activities = getAllActivity();
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).finish();
        }
    }

    /**
     * 以实例方式调用的入口,与外部类的静态方法一一对应
     */
    public static final class Instance {
        private Instance() {
        }

        public FrameActivity currentActivity() {
            return ActivityStackManager.currentActivity();
        }

        public FrameActivity prevActivity(FrameActivity activity) {
            return ActivityStackManager.prevActivity(activity);
        }

        public List<FrameActivity> getAllActivity() {
            return ActivityStackManager.getAllActivity();
        }

        public boolean containsActivity(Class<?> activityClass) {
            return ActivityStackManager.containsActivity(activityClass);
        }

        public void finishActivity(Class<?> activityClass, boolean all) {
            ActivityStackManager.finishActivity(activityClass, all);
        }

        public void finishContainerActivityFragment(String fragmentClassName) {
            ActivityStackManager.finishContainerActivityFragment(fragmentClassName);
        }

        public void cleanStackTop() {
            ActivityStackManager.cleanStackTop();
        }

        public void exit() {
            ActivityStackManager.exit();
        }
    }
}
