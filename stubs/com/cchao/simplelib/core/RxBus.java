// Stand-in for SimpleLib (com.cchao.simplelib): the library's name for the app's one event bus.
package com.cchao.simplelib.core;

import app.devtools.EventBus;

public class RxBus {
    public static EventBus get() {
        return EventBus.getDefault();
    }
}
