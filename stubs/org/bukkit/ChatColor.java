// Stand-in for the server's ChatColor.
package org.bukkit;

public class ChatColor {
	public static final String AQUA = "§b", BLUE = "§9", GREEN = "§a", RED = "§c";

	public static String translateAlternateColorCodes(char code, String text){
		// Bukkit also translates uppercase codes; this stub does not.
		return text.replaceAll("\\Q" + code + "\\E(?=[0-9a-fk-or])", "§");
	}
}
