// Stand-in for a Bukkit server's start and console (not served here). Started as
// "java -jar <this jar> <plug-in jar or folder>...", it loads the plug-ins in that order and reads
// one line at a time:
//   join <name> [x y z]   a player joins the world at that point (default 0 64 0)
//   perm <name> <node>    grants the player a permission node
//   as <name> <command>   the player types /<command> [args]
//   tick [n]              runs n ticks (default 1)
//   reload                disables every plug-in, then loads and enables them again
//   stop                  disables every plug-in and exits, as does the end of the input
//   anything else         a command typed at the console
package org.bukkit.stub;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public final class Console {
    private Console() {
    }

    public static void main(String[] args) throws Exception {
        run(args, System.in, System.out);
    }

    public static void run(String[] pluginPaths, InputStream in, OutputStream output) throws Exception {
        PrintStream out = new PrintStream(output, true, "UTF-8");
        Server server = new Server(out);
        Bukkit.setServer(server);
        List<File> files = new ArrayList<>();
        for (String path : pluginPaths) {
            files.add(new File(path));
        }
        server.getPluginManager().loadPlugins(files);
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        String line;
        while ((line = reader.readLine()) != null && !line.trim().equals("stop")) {
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "":
                        break;
                    case "join":
                        String[] point = words.length > 2 ? words[2].split("\\s+") : new String[] {"0", "64", "0"};
                        server.join(words[1], Double.parseDouble(point[0]), Double.parseDouble(point[1]),
                                Double.parseDouble(point[2]));
                        break;
                    case "perm":
                        server.getPlayerExact(words[1]).grantPermission(words[2]);
                        break;
                    case "as":
                        server.dispatchCommand(server.getPlayerExact(words[1]), words[2]);
                        break;
                    case "tick":
                        for (int n = words.length > 1 ? Integer.parseInt(words[1]) : 1; n > 0; n--) {
                            server.getScheduler().tick();
                        }
                        break;
                    case "reload":
                        server.reload();
                        break;
                    default:
                        server.dispatchCommand(server.getConsoleSender(), line);
                }
            } catch (RuntimeException e) {
                out.println("Cannot run '" + line.trim() + "': " + e);
            }
        }
        server.getPluginManager().disablePlugins();
    }
}
