// Stand-in for the server, its scheduler and its console.
package org.bukkit;

import java.io.*;
import java.util.*;
import me.raltevio.EasyBroadcast.Main;
import org.bukkit.command.*;
import org.bukkit.entity.Player;

public class Bukkit {
	private static final Map<String, Player> players = new LinkedHashMap<>();
	private static final List<Runnable> tasks = new ArrayList<>();
	private static long tick;

	public static Bukkit getScheduler(){
		return new Bukkit();
	}

	/**
	 * Bukkit's version returns a task id; this stub returns nothing.
	 */
	public void scheduleSyncRepeatingTask(Object plugin, Runnable task, long delay, long period){
		long start = tick + delay;
		tasks.add(() -> {
			if(tick >= start && (tick - start) % period == 0){
				task.run();
			}
		});
	}

	public static void tick(){
		tick++;
		tasks.forEach(Runnable::run);
	}

	public static Collection<Player> getOnlinePlayers(){
		return players.values();
	}

	/**
	 * Bukkit's version returns the number of recipients; this one returns nothing.
	 */
	public static void broadcastMessage(String message){
		getOnlinePlayers().forEach(p -> p.sendMessage(message));
		System.out.println(message);
	}

	public static void main(String[] args) throws Exception {
		for(String name : args){
			players.put(name, new Player(name));
		}
		Main plugin = new Main();
		plugin.onEnable();
		var input = new BufferedReader(new InputStreamReader(System.in));
		String line = "";
		while(!line.equals("stop")){
			Thread.sleep(50);
			tick();
			if(input.ready()){
				line = input.readLine();
				String[] words = line.split(": ", 2);
				CommandSender sender = words.length == 1 ? new CommandSender(){} : players.get(words[0]);
				String label = words[words.length - 1];
				if(sender != null){
					plugin.onCommand(sender, new Command(label), label, new String[0]);
				}
			}
		}
		plugin.onDisable();
	}
}
