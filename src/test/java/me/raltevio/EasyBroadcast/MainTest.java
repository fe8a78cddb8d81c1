/*
 * Writes a config file, runs the plug-in on the stub server with scripted commands, ticks the
 * scheduler on, and compares everything printed.
 */
package me.raltevio.EasyBroadcast;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	@Test
	public void broadcastsAndReloads() throws Exception {
		Files.writeString(Files.createDirectories(Path.of("plugins")).resolve("config.yml"), "Send-to-Console: false\nPrefix: '&a>'\nBroadCast-Messages: [one, two]");
		// A line with a name prefix is sent by that player, who lacks permission, and a bare line
		// by the console.
		System.setIn(new ByteArrayInputStream("Bo: ebroadcast\nebroadcast\nstop".getBytes()));
		var out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Bukkit.main(new String[] {"Bo"});
		// The stub never cancels tasks, so these ticks still run broadcasts after stop.
		for(int tick = 0; tick < 2600; tick++){
			Bukkit.tick();
		}
		String prefix = "§b[§9Easy Broadcast§b] ";
		assertEquals("Bo: " + prefix + "§cNo permission.\n" + prefix + "§aReloaded.\nBo: §a> one\nBo: §a> two\nBo: §a> one\n", out.toString());
	}
}
