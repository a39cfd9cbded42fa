/*
 * A frame that inflates a VideoView with a play-button ImageView and sets the play-button drawable
 * from a styled attribute. Click listeners on both views and a completion listener are built
 * around this instance. playVideo and pauseVideo do nothing until setRawVideoResourceId has stored
 * a raw resource id. When an id is set, they start or pause the video, show or hide the button,
 * and report fromUser to the optional playback listener.
 */
package com.telnono.b2c.designsystem.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import java.util.HashMap;

import unnamed.Extensions;
import unnamed.R;
import unnamed.VideoClickListener;
import unnamed.VideoCompletionListener;
import unnamed.VideoPlaybackListener;

/**
 * A custom video view with a play button on top.
 */
public final class ShellVideoView extends FrameLayout {

    public HashMap viewCache;

    public VideoPlaybackListener listener;

    /**
     * Holds the drawable shown on the play button; it is null when the playIconResId attribute is
     * absent.
     */
    public Drawable playIconResId;

    /**
     * Stays null until setRawVideoResourceId is called, and while it is null playVideo and
     * pauseVideo return without touching the views or the listener.
     */
    public Integer rawVideoResourceId;

    public ShellVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        inflate(context, R.layout.layout_shell_video_view, this);
        // The array must be recycled after reading, so that happens in the finally block.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet,
                                                                          R.styleable.ShellVideoView, 0, 0);
        try {
            setPlayIconResId(typedArray.getDrawable(R.styleable.ShellVideoView_playIconResId));
        } finally {
            typedArray.recycle();
        }
        ((ImageView) findViewCached(R.id.shellVideoViewPlayButton)).setOnClickListener(new VideoClickListener(0, this));
        ((VideoView) findViewCached(R.id.shellVideoView)).setOnClickListener(new VideoClickListener(1, this));
        ((VideoView) findViewCached(R.id.shellVideoView)).setOnCompletionListener(new VideoCompletionListener(this));
    }

    /**
     * Pause the video and display the play button.
     *
     * @param fromUser passed on to the listener
     */
    public final void pauseVideo(boolean fromUser) {
        if (rawVideoResourceId != null) {
            rawVideoResourceId.intValue();
            ((VideoView) findViewCached(R.id.shellVideoView)).pause();
            ImageView shellVideoViewPlayButton = (ImageView) findViewCached(R.id.shellVideoViewPlayButton);
            Extensions.show(shellVideoViewPlayButton);
            // The listener is optional and is called only after the video and button have been
            // updated.
            if (listener != null) {
                VideoPlaybackListener playbackListener = listener;
                playbackListener.onPause(fromUser);
            }
        }
    }

    /**
     * Play the video and hide the play button.
     *
     * @param fromUser passed on to the listener
     */
    public final void playVideo(boolean fromUser) {
        if (rawVideoResourceId != null) {
            rawVideoResourceId.intValue();
            ((VideoView) findViewCached(R.id.shellVideoView)).start();
            ImageView shellVideoViewPlayButton = (ImageView) findViewCached(R.id.shellVideoViewPlayButton);
            Extensions.hide(shellVideoViewPlayButton);
            if (listener != null) {
                VideoPlaybackListener playbackListener = listener;
                playbackListener.onPlay(fromUser);
            }
        }
    }

    public final VideoPlaybackListener getListener() {
        return listener;
    }

    public final Drawable getPlayIconResId() {
        return playIconResId;
    }

    public final Integer getRawVideoResourceId() {
        return rawVideoResourceId;
    }

    public final void setListener(VideoPlaybackListener value) {
        listener = value;
    }

    public final void setPlayIconResId(Drawable value) {
        playIconResId = value;
        ((ImageView) findViewCached(R.id.shellVideoViewPlayButton)).setImageDrawable(value);
    }

    public final void setRawVideoResourceId(Integer value) {
        rawVideoResourceId = value;
        Uri uri = Uri.parse("android.resource://" + getContext().getPackageName() + '/' + rawVideoResourceId);
        ((VideoView) findViewCached(R.id.shellVideoView)).setVideoURI(uri);
        ((VideoView) findViewCached(R.id.shellVideoView)).seekTo(1);
    }

    /**
     * Memoizes child lookups by id in viewCache, created on first use; a null result is
     * re-searched on the next call.
     */
    public View findViewCached(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View localView = (View) viewCache.get(Integer.valueOf(i));
        if (localView == null) {
            localView = this.findViewById(i);
            viewCache.put(Integer.valueOf(i), localView);
        }
        return localView;
    }
}
