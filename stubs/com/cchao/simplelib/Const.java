// Stand-in for SimpleLib (com.cchao.simplelib): shared constants.
package com.cchao.simplelib;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Const {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
