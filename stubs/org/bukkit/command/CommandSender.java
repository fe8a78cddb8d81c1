// Stand-in for the server's command sender: the console.
package org.bukkit.command;

public interface CommandSender {
	default void sendMessage(String message){
		System.out.println(message);
	}

	/**
	 * Grants everything here; Bukkit leaves this to each sender.
	 */
	default boolean hasPermission(String permission){
		return true;
	}
}
