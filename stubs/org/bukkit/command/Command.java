// Stand-in for the server's command.
package org.bukkit.command;

/**
 * Holds only the name, unlike Bukkit's abstract Command.
 */
public record Command(String getName) {
}
