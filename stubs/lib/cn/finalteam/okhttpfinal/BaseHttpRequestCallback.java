// Stand-in for okhttpfinal's request callback: the reply is parsed with fastjson into the subclass's type argument.
package cn.finalteam.okhttpfinal;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

public class BaseHttpRequestCallback<T> {

    public void onStart() {
    }

    protected void onSuccess(T t) {
    }

    public void onFailure(int errorCode, String msg) {
    }

    public void onFinish() {
    }

    Type resultType() {
        Map<TypeVariable<?>, Type> known = new HashMap<>();
        Class<?> c = getClass();
        while (c != BaseHttpRequestCallback.class) {
            Type superType = c.getGenericSuperclass();
            c = c.getSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                TypeVariable<?>[] vars = c.getTypeParameters();
                for (int i = 0; i < vars.length; i++) {
                    known.put(vars[i], known.containsKey(args[i]) ? known.get(args[i]) : args[i]);
                }
            }
        }
        Type t = known.get(BaseHttpRequestCallback.class.getTypeParameters()[0]);
        if (t instanceof TypeVariable) return ((TypeVariable<?>) t).getBounds()[0];
        return t == null ? String.class : t;
    }
}
