// Stand-in for the Mobile Ads SDK's signal task that calls a method found by reflection (an SDK internal).
package app.ads.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectedTask {
    public final PayloadBuilder builder;
    public Method method;

    public ReflectedTask(TaskContext context, String className, String methodName, PayloadBuilder builder, int id, int type) {
        this.builder = builder;
    }

    public abstract void runTask() throws IllegalAccessException, InvocationTargetException;
}
