package com.elvario.LanlingKing.service;

import android.content.Context;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

public class PropertyService {

	public static PropertyService instance;

	public static PropertyService getInstance() {
		if (instance == null) {
			instance = new PropertyService();
		}
		return instance;
	}

	public Properties properties;
	public Context context;

	public void init(Context context) {
		this.context = context;
		properties = new Properties();
		
		
		try (InputStreamReader reader = new InputStreamReader(this.context.getAssets()
				.open("property.properties"), "UTF-8")) {
			properties.load(reader);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public String getPropertie(String key){
		String value = null;
		try {
			value = properties.getProperty(key);
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return value;
	}
}
