// Stand-in for the server's player, without permissions.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String name) implements CommandSender {
	public void sendMessage(String message){
		System.out.println(name + ": " + message);
	}

	/**
	 * Always refused here, unlike Bukkit, where permissions and op decide.
	 */
	public boolean hasPermission(String permission){
		return false;
	}
}
