// Stand-in for SimpleLib (com.cchao.simplelib): a fragment that may consume the back key.
package com.cchao.simplelib.ui.web;

public interface IOnBackPressed {
    /**
     * True when the fragment consumed the back key.
     */
    boolean onBackPressed();
}
