/*
 * Keeps a preferences.yml file in the plugin's data folder, apart from the standard plugin config.
 * The constructor makes sure the file exists, then getConfig loads it lazily with any copy bundled
 * in the jar layered underneath as defaults, and saveConfig writes the in-memory values back.
 */
package com.dorvomex.fireflies;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.logging.Level;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class datamanager{
    private FireFlies plugin;
    private FileConfiguration dataConfig = null;
    private File configFile = null;
    public datamanager(FireFlies plugin) {
    	this.plugin = plugin;
    	saveDefaultConfig();
    }
    public void reloadConfig() {
        // configFile is set lazily both here and in saveDefaultConfig, so either may run first.
        if (this.configFile == null) {
            this.configFile = new File(this.plugin.getDataFolder(), "preferences.yml");
        }
        // A missing file yields an empty configuration rather than an exception.
        this.dataConfig = YamlConfiguration.loadConfiguration(this.configFile);

        // Look for defaults in the jar
        InputStream defaultStream = this.plugin.getResource("preferences.yml");
        if (defaultStream != null) {
            try (InputStreamReader defaultReader = new InputStreamReader(defaultStream)) {
                YamlConfiguration defaultConfig = YamlConfiguration.loadConfiguration(defaultReader);
                // Keys absent from the file on disk now fall back to the bundled values.
                this.dataConfig.setDefaults(defaultConfig);
            } catch (IOException ex) {
                this.plugin.getLogger().log(Level.SEVERE, "Could not close the bundled preferences.yml", ex);
            }
        }
    }

    public FileConfiguration getConfig() {
        // The first call reads the file; later calls return the cached object until reloadConfig
        // runs again.
        if (this.dataConfig == null) {
            reloadConfig();
        }
        return this.dataConfig;
    }

    public void saveConfig() {
        // Before anything is loaded there is nothing to write, so the call does nothing.
        if (this.dataConfig == null || this.configFile == null) {
            return;
        }
        try {
            getConfig().save(this.configFile);
        } catch (IOException ex) {
            this.plugin.getLogger().log(Level.SEVERE, "Could not save config to " + this.configFile, ex);
        }
    }

    public void saveDefaultConfig() {
        if (this.configFile == null) {
            this.configFile = new File(this.plugin.getDataFolder(), "preferences.yml");
        }
        if (!this.configFile.exists()) {
        	// When the data folder already exists, the bundled preferences.yml is copied out as
        	// is.
        	if(this.plugin.getDataFolder().exists())
        	{
                this.plugin.saveResource("preferences.yml", false);
        	}
        	else 
        	{
        		// With no data folder, defaults are built in code instead: getConfig loads the
        		// still-absent file as an empty configuration, the values are set on it and
        		// saveConfig writes them out.
        		this.plugin.getDataFolder().mkdir();
                ArrayList<String> pbiomes = new ArrayList<String>();
                pbiomes.add("dark_forest");
                pbiomes.add("forest");
                getConfig().set("ParticleBiomes", pbiomes); 
                
                ArrayList<String> pblocks = new ArrayList<String>();
                pblocks.add("grass_block");
                pblocks.add("dirt");
                pblocks.add("farmland");
                pblocks.add("podzol");
                pblocks.add("coarse_dirt");
                pblocks.add("rooted_dirt");
                pblocks.add("brown_mushroom_block");
                pblocks.add("red_mushroom_block");
                pblocks.add("mushroom_stem");
                pblocks.add("oak_leaves");
                pblocks.add("dark_oak_leaves");
                pblocks.add("birch_leaves");
                pblocks.add("azalea_leaves");
                pblocks.add("flowering_azalea_leaves");
                getConfig().set("ParticleBlocks", pblocks);
                
                getConfig().set("ParticleSpawnPerCycle", 4);               
                // Start and end are world times in ticks, matched inclusively by SpawnHandler.
                getConfig().set("ParticleSpawnStart", 14000);
                getConfig().set("ParticleSpawnEnd", 22000);
        		saveConfig();
        	}
        }
    }
}
