package ads.zx.base;

/**
 * Page events of a content (short video) page.
 */
public interface ContentPageListener {
    void onPageEnter();

    void onPageResume();

    void onPageLeave();

    void onPagePause();
}
