package com.braletec.payments.sdk.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.InputStream;
import java.util.Properties;

public class ChasePayProperties {

	// properties
	public Properties properties;
	public final Context context;


	/**
	 * Constructor gets properties from the passed property file.
	 * 
	 * @param fileName - name of the property file from which properties are to be read.
	 * @param context - context of the calling activity, service, etc.
	 */
	public ChasePayProperties(Context context, String fileName) {
		this.context = context;
		
		try {
			AssetManager manager = context.getAssets();
			InputStream inputStream = manager.open(fileName);
			try {
				if(properties == null)
					properties = new Properties();
				properties.load(inputStream);
			} finally {
				inputStream.close();
			}
		}catch(Exception exception) {
			Log.e("ChasePayProperties", "Unable to load properties from " + fileName, exception);
			if(properties == null)
				properties = new Properties();
		}
	}
	
	
	/**
	 * Method to return the loaded properties,
	 * 
	 * @return the loaded properties.
	 */
	public Properties getProperties() {
		return properties;
	}
}
