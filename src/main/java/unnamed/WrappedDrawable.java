/*
 * Forwards drawing, sizing, padding, state, level, alpha, filters and tint to one delegate
 * drawable held in a public field, and is also a callback for drawables. Invalidate and schedule
 * requests it receives are raised again as this drawable's own, so the host of the wrapper gets
 * them. No method checks the delegate, so it must be set before the first forwarded call.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

/**
 * Drawable which delegates all calls to its wrapped {@link Drawable}.
 */
public class WrappedDrawable extends Drawable implements Drawable.Callback
{
	/**
	 * Replacing it does not copy bounds, state or level to the new drawable; those reach a
	 * delegate only through later calls.
	 */
	public Drawable delegate;

	@Override
	public void draw(Canvas canvas)
	{
		delegate.draw(canvas);
	}

	@Override
	public final int getChangingConfigurations()
	{
		return delegate.getChangingConfigurations();
	}

	@Override
	public final int getOpacity()
	{
		return delegate.getOpacity();
	}

	@Override
	public final Region getTransparentRegion()
	{
		return delegate.getTransparentRegion();
	}

	@Override
	public final Drawable getCurrent()
	{
		return delegate.getCurrent();
	}

	@Override
	public final int getIntrinsicHeight()
	{
		return delegate.getIntrinsicHeight();
	}

	@Override
	public final int getIntrinsicWidth()
	{
		return delegate.getIntrinsicWidth();
	}

	@Override
	public final int getMinimumHeight()
	{
		return delegate.getMinimumHeight();
	}

	@Override
	public final int getMinimumWidth()
	{
		return delegate.getMinimumWidth();
	}

	@Override
	public final boolean getPadding(Rect padding)
	{
		return delegate.getPadding(padding);
	}

	/**
	 * Returns the delegate's state array, not the one the wrapper itself recorded.
	 */
	@Override
	public final int[] getState()
	{
		return delegate.getState();
	}

	@Override
	protected boolean onStateChange(int[] state)
	{
		// Drawable.setState calls this for a new state array and returns its result, so the
		// wrapper reports a change only when the delegate does.
		return delegate.setState(state);
	}

	@Override
	public final void invalidateDrawable(Drawable who)
	{
		// The who argument is ignored, so any drawable calling back here repaints this wrapper.
		invalidateSelf();
	}

	@Override
	public final boolean isAutoMirrored()
	{
		return delegate.isAutoMirrored();
	}

	@Override
	public final boolean isStateful()
	{
		return delegate.isStateful();
	}

	@Override
	public final void jumpToCurrentState()
	{
		delegate.jumpToCurrentState();
	}

	@Override
	public final void onBoundsChange(final Rect bounds)
	{
		// Bounds go one way: bounds set on the wrapper are copied to the delegate.
		delegate.setBounds(bounds);
	}

	@Override
	public final boolean onLevelChange(int level)
	{
		// Drawable.setLevel returns this result, so a level change counts only when the delegate
		// reports one.
		return delegate.setLevel(level);
	}

	@Override
	public final void scheduleDrawable(Drawable who, Runnable what, long when)
	{
		// Reposts the runnable and time through the wrapper's own callback; who is ignored.
		scheduleSelf(what, when);
	}

	@Override
	public final void setAlpha(int alpha)
	{
		delegate.setAlpha(alpha);
	}

	@Override
	public final void setAutoMirrored(boolean mirrored)
	{
		delegate.setAutoMirrored(mirrored);
	}

	@Override
	public final void setChangingConfigurations(int configs)
	{
		delegate.setChangingConfigurations(configs);
	}

	@Override
	public final void setColorFilter(ColorFilter cf)
	{
		delegate.setColorFilter(cf);
	}

	@Override
	public final void setDither(boolean dither)
	{
		delegate.setDither(dither);
	}

	@Override
	public final void setFilterBitmap(boolean filter)
	{
		delegate.setFilterBitmap(filter);
	}

	@Override
	public void setHotspot(float x, float y)
	{
		// Hotspot and tint calls go through DrawableTint.IMPL rather than straight to the
		// delegate.
		DrawableTint.IMPL.setHotspot(delegate, x, y);
	}

	@Override
	public void setHotspotBounds(int left, int top, int right, int bottom)
	{
		DrawableTint.IMPL.setHotspotBounds(delegate, left, top, right, bottom);
	}

	@Override
	public final void setTint(int tintColor)
	{
		DrawableTint.IMPL.setTint(delegate, tintColor);
	}

	@Override
	public final void setTintList(ColorStateList tint)
	{
		DrawableTint.IMPL.setTintList(delegate, tint);
	}

	@Override
	public final void setTintMode(PorterDuff.Mode tintMode)
	{
		DrawableTint.IMPL.setTintMode(delegate, tintMode);
	}

	@Override
	public boolean setVisible(boolean visible, boolean restart)
	{
		// super.setVisible always runs first; because || stops at the first true, the delegate's
		// setVisible runs only when super reports no change.
		return super.setVisible(visible, restart) || delegate.setVisible(visible, restart);
	}

	@Override
	public final void unscheduleDrawable(Drawable who, Runnable what)
	{
		// Removes the runnable through the wrapper's own callback; who is ignored.
		unscheduleSelf(what);
	}
}
