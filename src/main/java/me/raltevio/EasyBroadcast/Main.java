/*
 * Runs a Bukkit plugin that, once enabled, schedules a repeating main-thread task to send
 * configured chat messages either at random or in rotation, and offers a command that reloads the
 * config. The task rereads the config on every run, so reloaded messages, prefix and toggles take
 * effect without rescheduling, while the interval is read only once when scheduling.
 */
package me.raltevio.EasyBroadcast;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    
	@Override
	public void onEnable(){
		
		getLogger().info("EasyBroadcast has been enabled!");
		
		broadcast();
		
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
	}	

	@Override
	public void onDisable(){
		getLogger().info("EasyBroadcast has been disabled!");
	}
	
	/**
	 * Position in the message list for ordered mode; it persists between runs of the task.
	 */
	private int messageIndex = 0;
	
	public void broadcast(){
		// The first run waits 200 ticks, and the period is the interval in seconds times 20 ticks,
		// so 30 becomes 600 ticks.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
			public void run(){
				if(getConfig().getBoolean("BroadCaster-Enabled")){
					if(getConfig().getBoolean("BroadCast-RandomOrder")){
						int chooseMessage = new Random().nextInt(getConfig().getStringList("BroadCast-Messages").size());
						String prefix = ChatColor.translateAlternateColorCodes('&',getConfig().getString("Prefix"));
						String message = ChatColor.translateAlternateColorCodes('&',getConfig().getStringList("BroadCast-Messages").get(chooseMessage));
						// When false, each online player is messaged directly; when true,
						// broadcastMessage is used, which also reaches the console.
						if(getConfig().getBoolean("Send-to-Console") == false){
							for(Player p : Bukkit.getOnlinePlayers()){
								if(p != null){
										p.sendMessage(prefix + " " + message);
								}
							}
						} else{
							Bukkit.broadcastMessage(prefix + " " + message);
						}
					} else{
						// The >= check also covers a reload that shortened the list, so index 5
						// with three messages restarts at 0.
						if(messageIndex >= getConfig().getStringList("BroadCast-Messages").size()){
							messageIndex = 0;
						} 
						String prefix = ChatColor.translateAlternateColorCodes('&',getConfig().getString("Prefix"));
						String message = ChatColor.translateAlternateColorCodes('&',getConfig().getStringList("BroadCast-Messages").get(messageIndex));
						if(getConfig().getBoolean("Send-to-Console") == false){
							for(Player p : Bukkit.getOnlinePlayers()){
								if(p != null){
										p.sendMessage(prefix + " " + message);
								}
							}
						} else{
							Bukkit.broadcastMessage(prefix + " " + message);
						}
						messageIndex++;
					}
				}
			}
		}, 200, getConfig().getInt("BroadCast-Interval")*20);
	}
	
	public boolean onCommand(CommandSender Sender, Command cmd, String commandLabel, String[] args){
		if(cmd.getName().equalsIgnoreCase("ebroadcast")){
			String prefix = ChatColor.AQUA + "[" + ChatColor.BLUE + "Easy Broadcast" + ChatColor.AQUA + "] ";
			// Returning true after refusing keeps Bukkit from printing the usage text.
			if(!Sender.hasPermission("ebc.reload")){
				Sender.sendMessage(prefix + ChatColor.RED + getConfig().getString("NoReloadPerm"));
				return true;
			}
			reloadConfig();
			Sender.sendMessage(prefix + ChatColor.GREEN + getConfig().getString("ConfigReloaded"));
			return true;
		}
		// False for other command names lets Bukkit show their usage.
		return false;
	}
}
