package com.braletec.payments.sdk;

import android.graphics.Bitmap;

import javax.net.ssl.SSLSocketFactory;

import unnamed.MemoryCache;

/**
 * RequestConfiguration class contains several fields which are needed to send
 * web service requests to Chase.
 */
public class RequestConfiguration {
	public String channelId;
	public String bundleId;
	public MemoryCache<String, Bitmap> imageCache;
	public SSLSocketFactory socketFactory;

	/**
	 * The constructor does not set bundleId. Callers that need it must call setBundleId.
	 */
	public RequestConfiguration(final String channelId, final SSLSocketFactory socketFactory,
			MemoryCache<String, Bitmap> imageCache) {
		// Every field may be null. The constructor does not check any of them.
		this.channelId = channelId;
		this.socketFactory = socketFactory;
		this.imageCache = imageCache;
	}

	/**
	 * Get defined bundle ID
	 * 
	 * @return bundle ID
	 */
	public String getBundleId() {
		return bundleId;
	}

	/**
	 * Get defined channel ID
	 * 
	 * @return channel ID
	 */
	public String getChannelId() {
		return channelId;
	}

	/**
	 * Get configured image cache
	 * 
	 * @return the image cache
	 */
	public MemoryCache<String, Bitmap> getImageCache() {
		return imageCache;
	}

	/**
	 * Get configured socket factory
	 * 
	 * @return the socket factory
	 */
	public SSLSocketFactory getSocketFactory() {
		return socketFactory;
	}

	/**
	 * Setter method for Bundle ID
	 * 
	 * @param bundleId
	 */
	public void setBundleId(String bundleId) {
		this.bundleId = bundleId;
	}

	/**
	 * Setter method for channel ID
	 * 
	 * @param channelId
	 */
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	/**
	 * Setter method for socket factory
	 * 
	 * @param socketFactory
	 */
	public void setSocketFactory(SSLSocketFactory socketFactory) {
		this.socketFactory = socketFactory;
	}
}
