/*
 * Plugin entry point: enabling creates the preferences manager, publishes it through the static
 * accessor that SpawnHandler reads, then starts the particle task; disabling clears that accessor.
 */
package com.dorvomex.fireflies;

import org.bukkit.plugin.java.JavaPlugin;

public final class FireFlies extends JavaPlugin {
	public datamanager data;
	public static datamanager instance;
    @Override
    public void onEnable() {
        getLogger().info("FireFlies plugin has started.");
        data = new datamanager(this);
		instance = data;

		new SpawnHandler(this).start();
    }
	
    @Override
    public void onDisable() {
    	instance= null;
        getLogger().info("FireFlies plugin has stopped.");	
    }
    public static datamanager getInstance() {
    	return instance;
    }
}
