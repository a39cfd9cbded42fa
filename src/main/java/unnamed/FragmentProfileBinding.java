/*
 * Binds the profile menu layout from a FrameLayout root, which is either inflated here or handed
 * to the public constructor, and looks up the menu RecyclerView once and keeps it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.shell.sitibv.motorist.america.R;

/**
 * View binding of R.layout.fragment_profile (the More tab's menu list; declared nowhere, written
 * from ProfileFragment's calls).
 */
public final class FragmentProfileBinding implements ViewBinding {
    private final FrameLayout root;
    public final RecyclerView profileMenuRecyclerView;

    public FragmentProfileBinding(FrameLayout root) {
        this.root = root;
        // findViewById returns null when no view carries the id, so this field may be null; it
        // also checks the root itself before its children.
        this.profileMenuRecyclerView = root.findViewById(R.id.profileMenuRecyclerView);
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentProfileBinding(root);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
