package com.belrerel.tourist.ui.other;

import androidx.fragment.app.Fragment;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.circle.article.ArticleListFragment;
import com.belrerel.tourist.ui.scenic.AppointHistoryListFragment;

/**
 * Hosts one page fragment picked by the string extra "fragment", under the title from the extra
 * "title". Unknown page names leave the container empty.
 */
public class FragmentContainerActivity extends BaseTitleBarActivity {

    @Override
    public int getLayout() {
        return R.layout.fragment_container_activity;
    }

    @Override
    public void initEventAndData() {
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitleText(title);
        }
        Fragment fragment = createFragment(getIntent().getStringExtra("fragment"));
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commitAllowingStateLoss();
        }
    }

    static Fragment createFragment(String name) {
        if (name == null) {
            return null;
        }
        switch (name) {
            case "appointHistory":
                return new AppointHistoryListFragment();
            case "StarShare":
                return ArticleListFragment.get("starShare");
            default:
                return null;
        }
    }

    @Override
    public void onLoadData() {
    }
}
