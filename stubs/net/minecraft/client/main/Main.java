// Stand-in for the game's client main (Minecraft, not available here): renders one player from the
// command line for some frames and prints each part drawn in the last frame.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1007;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5599;
import net.minecraft.class_5600;
import net.minecraft.class_5617;
import net.minecraft.class_742;

public class Main {
    private static final String USAGE = "usage: [--uuid U] [--sneaking] [--flying] [--swimming] [--invisible]"
            + " [--chest elytra|chestplate] [--velocity X Y Z] [--in-air] [--turn DEG] [--head YAW PITCH] [--frames N]";

    /**
     * Reads none of the game's launch options; an unknown option, a bad number or a missing value
     * prints the usage and exits with status 2.
     */
    public static void main(String[] args) {
        class_1937 world = new class_1937();
        class_742 player = new class_742(world, "00000000-0000-4000-8000-000000000000");
        player.pos = new class_243(0.5, 64, 0.5);
        boolean inAir = false;
        float turn = 0, headYaw = 0, headPitch = 0;
        int frames = 1;
        try {
            for (int i = 0; i < args.length; i++) {
                switch (args[i]) {
                    case "--uuid" -> player.uuid = args[++i];
                    case "--sneaking" -> player.sneaking = true;
                    case "--flying" -> player.fallFlying = true;
                    case "--swimming" -> player.swimming = true;
                    case "--invisible" -> player.invisible = true;
                    case "--chest" -> player.equipment.put(class_1304.field_6174, new class_1799(switch (args[++i]) {
                        case "elytra" -> class_1802.field_8833;
                        case "chestplate" -> new class_1792();
                        default -> throw new IllegalArgumentException(args[i]);
                    }));
                    case "--velocity" -> player.velocity = new class_243(Double.parseDouble(args[++i]),
                            Double.parseDouble(args[++i]), Double.parseDouble(args[++i]));
                    case "--in-air" -> inAir = true;
                    case "--turn" -> turn = Float.parseFloat(args[++i]);
                    case "--head" -> {
                        headYaw = Float.parseFloat(args[++i]);
                        headPitch = Float.parseFloat(args[++i]);
                    }
                    case "--frames" -> frames = Integer.parseInt(args[++i]);
                    default -> throw new IllegalArgumentException(args[i]);
                }
            }
        } catch (RuntimeException e) {
            System.err.println(USAGE);
            System.exit(2);
        }

        class_1007 renderer = new class_1007(new class_5617.class_5618(new class_5599(class_5600.method_32073())), false);
        List<String> drawn = new ArrayList<>();
        class_2248 ground = new class_2248(new class_1792());
        float limbSwing = 0;
        for (int frame = 0; frame < frames; frame++) {
            class_243 pos = player.pos, velocity = player.velocity;
            player.pos = new class_243(pos.field_1352 + velocity.field_1352, pos.field_1351 + velocity.field_1351,
                    pos.field_1350 + velocity.field_1350);
            player.field_6283 += turn;
            player.field_42108.speed = (float) Math.hypot(velocity.field_1352, velocity.field_1350);
            limbSwing += player.field_42108.speed;
            if (!inAir) {
                world.blocks.put(new class_2338(player.method_31477(), player.method_31478() - 1, player.method_31479()), ground);
            }
            drawn.clear();
            renderer.render(player, limbSwing, player.field_42108.speed, frame, headYaw, headPitch, new class_4587(),
                    layer -> new class_4588(layer, drawn), 0);
        }
        drawn.forEach(System.out::println);
    }
}
