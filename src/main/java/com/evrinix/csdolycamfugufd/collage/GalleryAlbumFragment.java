/*
 * Fragment showing a recycler list with a progress bar, filled by an AlbumLoadTask started when
 * the view is created. onCreateView inflates the layout, finds both child views by id and throws,
 * naming the first missing one, when either is absent. The task is then started on the thread pool
 * and handed the fragment. The context comes from the constructor or from onAttach, which
 * overwrites it once the fragment is attached.
 */
package com.evrinix.csdolycamfugufd.collage;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import com.evrinix.csdolycamfugufd.databinding.FragmentGalleryAlbumBinding;

import model.AlbumLoadTask;

public final class GalleryAlbumFragment extends Fragment {
    public FragmentGalleryAlbumBinding binding;
    public Context context;
    public GalleryAlbumRecyclerAdapter recyclerAdapter;

    /** The system recreates the fragment through this one; onAttach then gives it its context. */
    public GalleryAlbumFragment() {
    }

    /**
     * The context given here is replaced by the one passed to onAttach.
     */
    public GalleryAlbumFragment(Context context) {
        this.context = context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates through the fragment's own inflater rather than the one passed in, without
        // attaching to the container, which the fragment manager does.
        View inflate = getLayoutInflater().inflate(2131427399, viewGroup, false);
        // Tracks which id is being checked so the error below names the first view that is
        // missing.
        int i = 2131231064;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131231064);
        if (recyclerView != null) {
            i = 2131231205;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131231205);
            if (progressBar != null) {
                this.binding = new FragmentGalleryAlbumBinding((RelativeLayout) inflate, recyclerView, progressBar);
                // Runs on the shared thread pool instead of the default serial executor, so other
                // AsyncTasks do not delay it. It starts only after binding is set, so the task can
                // reach the views through the fragment.
                new AlbumLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[]{null});
                FragmentGalleryAlbumBinding fragmentGalleryAlbumBinding = this.binding;
                if (fragmentGalleryAlbumBinding != null) {
                    return fragmentGalleryAlbumBinding.root;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // The resource name, in the form "package:id/name", identifies the missing view in the
        // message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
