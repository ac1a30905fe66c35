// Stand-in for SimpleLib (com.cchao.simplelib): one-value callbacks.
package com.cchao.simplelib.util;

public class CallBacks {
    public interface Str {
        void onCallBack(String str);
    }

    public interface Int {
        void onCallBack(int value);
    }

    public interface Object<T> {
        void onCallBack(T t);
    }
}
