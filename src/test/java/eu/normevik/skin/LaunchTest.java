package eu.normevik.skin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.fabricmc.loader.launch.Launcher;

import org.junit.jupiter.api.Test;

/** Runs the stand-in game through the launcher, which applies the mod's mixins as Fabric Loader does. */
class LaunchTest {
    static final String MOD_UUID = "0f0e0d0c-0b0a-4909-8807-060504030201";

    static List<String> run(String... args) throws Throwable {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            Launcher.launch(args);
        } finally {
            System.setOut(out);
        }
        return buffer.toString().lines().toList();
    }

    static long count(List<String> lines, String part) {
        return lines.stream().filter(line -> line.startsWith("digitaldragonskin:textures/entity/dragon.png " + part)
                && line.endsWith(" offset 0.0 0.0 0.125")).count();
    }

    static String cloak(List<String> lines) {
        return lines.stream().filter(line -> line.contains(" cloak ")).findFirst().orElseThrow();
    }

    @Test
    void modPlayerGetsSnoutWingsAndTail() throws Throwable {
        List<String> lines = run("--uuid", MOD_UUID, "--sneaking", "--head", "30", "10");
        assertTrue(lines.contains("DEBUG >> 0.0"));
        String head = lines.stream().filter(line -> line.contains(" head ")).findFirst().orElseThrow();
        assertTrue(lines.contains(head.replace(" head pivot 0.0 0.0 0.0", " snout pivot 0.0 4.5 0.0")));
        assertEquals(10, count(lines, "LEFT_DRAGON_WING") + count(lines, "RIGHT_DRAGON_WING"));
        assertEquals(11, count(lines, "TAIL"));
    }

    @Test
    void otherOrInvisiblePlayersGetNoSnoutOrWings() throws Throwable {
        List<String> other = run("--head", "30", "10");
        assertTrue(other.stream().anyMatch(line -> line.contains(" head ")));
        assertTrue(other.stream().noneMatch(line -> line.contains(" snout ") || line.contains("dragon.png")));
        assertEquals(List.of("DEBUG >> 0.0"), run("--uuid", MOD_UUID, "--invisible"));
    }

    @Test
    void elytraLeavesTheCloakAsAnEmptyChestDoes() throws Throwable {
        String empty = cloak(run("--uuid", MOD_UUID));
        assertTrue(empty.contains(" cloak pivot 0.0 0.0 1.0 "));
        assertEquals(empty, cloak(run("--uuid", MOD_UUID, "--chest", "elytra")));
        assertTrue(cloak(run("--uuid", MOD_UUID, "--chest", "chestplate")).contains(" cloak pivot 0.0 1.0 -1.0 "));
    }
}
