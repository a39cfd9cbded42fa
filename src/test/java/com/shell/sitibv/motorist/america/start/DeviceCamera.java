package com.shell.sitibv.motorist.america.start;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.Arrays;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The device's back camera (Robolectric's camera, listed in robolectric.properties, so the start and every test have it):
 * while it previews, it hands its preview callback a frame every 100 ms on the looper that opened it, in the preview's
 * format (NV21, the preview's size), of what is in front of it: a QR code of {@link #scene}, or nothing (a blank frame).
 * {@link Display} is the display's part for a SurfaceView: its surface is created once the view is laid out and shown
 * (surfaceCreated, then surfaceChanged with its size) and destroyed when the view leaves its window.
 */
@Implements(Camera.class)
public class DeviceCamera extends ShadowCamera {
    /** The text whose QR code is in front of the camera; null: nothing is. */
    public static String scene;

    private boolean delivering;

    /** Gives the device a back camera (the camera features declared) with a QR code of [text] in front of it (none when null). */
    public static void install(Context context, String text) {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        org.robolectric.Shadows.shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.camera", true);
        org.robolectric.Shadows.shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.camera.any", true);
        scene = text == null || text.isEmpty() ? null : text;
    }

    @Implementation
    @Override
    protected void startPreview() {
        super.startPreview();
        if (!delivering) {
            delivering = true;
            Handler handler = new Handler(Looper.myLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!isPreviewing() || isReleased()) {
                        delivering = false;
                        return;
                    }
                    Camera.Size size = getParameters().getPreviewSize();
                    invokePreviewCallback(frame(size.width, size.height));
                    handler.postDelayed(this, 100);
                }
            });
        }
    }

    /** An NV21 frame of [width] x [height]: the scene's QR code in its middle on white (luma), no colour. */
    private static byte[] frame(int width, int height) {
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, 0, width * height, (byte) 235);
        Arrays.fill(frame, width * height, frame.length, (byte) 128);
        if (scene != null) {
            try {
                int side = Math.min(width, height) * 3 / 4;
                BitMatrix code = new QRCodeWriter().encode(scene, BarcodeFormat.QR_CODE, side, side);
                int left = (width - code.getWidth()) / 2;
                int top = (height - code.getHeight()) / 2;
                for (int y = 0; y < code.getHeight(); y++) {
                    for (int x = 0; x < code.getWidth(); x++) {
                        if (code.get(x, y)) {
                            frame[(top + y) * width + left + x] = 16;
                        }
                    }
                }
            } catch (com.google.zxing.WriterException e) {
                throw new IllegalStateException(e);
            }
        }
        return frame;
    }

    /** The display's part for a SurfaceView: its surface, created when the view is laid out and shown, destroyed when it leaves its window. */
    @Implements(SurfaceView.class)
    public static class Display extends ShadowSurfaceView {
        private Surface surface;
        private boolean watched;
        private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            @Override
            public Surface getSurface() {
                return surface;
            }
        };

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return holder;
        }

        @Implementation
        @Override
        protected void onAttachedToWindow() {
            realView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (surface == null && realView.isShown() && realView.getWidth() > 0) {
                        surface = new Surface();
                        SurfaceHolder.Callback[] callbacks = holder.getCallbacks().toArray(new SurfaceHolder.Callback[0]);
                        for (SurfaceHolder.Callback callback : callbacks) {
                            callback.surfaceCreated(holder);
                        }
                        for (SurfaceHolder.Callback callback : callbacks) {
                            callback.surfaceChanged(holder, holder.getRequestedFormat(), realView.getWidth(), realView.getHeight());
                        }
                    }
                    return true;
                }
            });
            if (!watched) {
                watched = true;
                realView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View view) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View view) {
                        if (surface != null) {
                            surface = null;
                            for (SurfaceHolder.Callback callback : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
                                callback.surfaceDestroyed(holder);
                            }
                        }
                    }
                });
            }
        }
    }
}
