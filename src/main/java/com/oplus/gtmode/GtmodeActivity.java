package com.oplus.gtmode;

import android.app.Activity;
import android.os.Bundle;

import com.oplus.gtmode.databinding.GtModeLayoutBinding;
import com.oplus.gtmode.fragment.GtmodeDetailFragment;

/**
 * The GT mode detail screen, opened from the widget's bottom view. The layout is set before the
 * fragment is added, because the fragment looks its views up in the activity when it attaches.
 */
public class GtmodeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GtModeLayoutBinding binding = GtModeLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBar(binding.gtModeToolbar);
        getActionBar().setTitle(R.string.rm_gt_mode);
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.gt_mode_content, new GtmodeDetailFragment())
                    .commit();
        }
    }
}
