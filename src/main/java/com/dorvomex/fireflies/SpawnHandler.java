/*
 * Every two server ticks, checks each online player and spawns one burst of particles around those
 * on the ground during the configured time window without a storm, in a listed biome and above a
 * listed block type.
 */
package com.dorvomex.fireflies;

import org.bukkit.Bukkit;
import org.bukkit.Particle;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;

public class SpawnHandler {
	private final FireFlies plugin;

	public SpawnHandler(FireFlies plugin) {
		this.plugin = plugin;

	}

	public void execute(Player player) {
        int min = 7;
        int max = 12;
        int miny = 1;
        int maxy = 3;
        
        // Each offset is a random integer in [min, max]: Math.random()*6 truncates to 0–5, plus 7
        // gives 7–12; y spans 1–3 the same way.
        int rox = (int) (Math.random() * ((max - min) + 1)) + min;
        int roy = (int) (Math.random() * ((maxy - miny) + 1)) + miny;
        int roz = (int) (Math.random() * ((max - min) + 1)) + min;    
        // The offsets serve as the spread of the burst along each axis.
        player.getWorld().spawnParticle(Particle.WAX_ON, player.getLocation(), FireFlies.getInstance().getConfig().getInt("ParticleSpawnPerCycle"), rox,roy,roz);
	}

	public void start() {
		Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
			@Override
			public void run() {
				if(Bukkit.getOnlinePlayers().isEmpty()) {
					return;
				}
				players:
				for (Player player : Bukkit.getOnlinePlayers()) {
					
					// Bounds are inclusive: with 14000 and 22000, times 14000 through 22000 pass.
					if(player.getWorld().getTime() < FireFlies.getInstance().getConfig().getInt("ParticleSpawnStart") || player.getWorld().getTime() > FireFlies.getInstance().getConfig().getInt("ParticleSpawnEnd") || player.getWorld().hasStorm()) {
						continue;
					}
					
					for(int i = 0; i < FireFlies.getInstance().getConfig().getStringList("ParticleBiomes").size();i++)
					{						
						if(player.getWorld().getBiome(player.getLocation()).name().equalsIgnoreCase(FireFlies.getInstance().getConfig().getStringList("ParticleBiomes").get(i))  && player.isOnGround()) {
		    				String detectblock = player.getLocation().getBlock().getRelative(BlockFace.DOWN).getType().name();
		    				for(int p =0; p < FireFlies.getInstance().getConfig().getStringList("ParticleBlocks").size(); p++) {
		    				if(detectblock.equalsIgnoreCase(FireFlies.getInstance().getConfig().getStringList("ParticleBlocks").get(p))) {
		    					execute(player);
		    					// Moving to the next player caps bursts at one per player per
		    					// pass, even with a biome listed twice.
		    					continue players;
		    				}
		    				}
		    				
	    				}
					}
				}
				
			}
		}, 0, 2);
	}
}
