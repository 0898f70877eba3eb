// Stand-in for Minecraft's Level: block states (air where unset), time, entities and players of one dimension.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.levelgen.Heightmap;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(
            ResourceKey.createRegistryKey(new ResourceLocation("dimension")), new ResourceLocation("overworld"));

    public final boolean isClientSide;
    public final boolean f_46443_;
    public RandomSource random = RandomSource.create();
    /** Every level event (e.g. door sounds, by id) and sound played, in order. */
    public final List<Integer> levelEvents = new ArrayList<>();
    public final List<PlayedSound> sounds = new ArrayList<>();
    /** The positions whose block entity changed; the game marks their chunks unsaved. */
    public final Set<BlockPos> unsavedBlockEntities = new HashSet<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final WorldBorder worldBorder = new WorldBorder();
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private long gameTime;
    private long dayTime;

    protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.isClientSide = isClientSide;
        this.f_46443_ = isClientSide;
    }

    @Override
    public boolean isClientSide() {
        return isClientSide;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    /**
     * Always returns true, where Minecraft returns false for a position outside the build height
     * or for an unchanged state. Only the blocks above and below get shape updates, where
     * Minecraft updates all six neighbours.
     */
    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockPos key = pos.immutable();
        BlockState old = getBlockState(key);
        if (state.isAir()) blocks.remove(key);
        else blocks.put(key, state);
        if (old.getBlock() != state.getBlock()) {
            blockEntities.remove(key);
            if (state.getBlock() instanceof EntityBlock block) {
                BlockEntity entity = block.m_142194_(key, state);
                entity.m_142339_(this);
                blockEntities.put(key, entity);
            }
        }
        // the blocks above and below update their shape (flag 16 skips it)
        if ((flags & 16) == 0) {
            for (BlockPos n : List.of(key.above(), key.below())) {
                BlockState neighbor = getBlockState(n);
                BlockState updated = neighbor.getBlock().updateShape(neighbor, state, n, key);
                if (updated != neighbor) setBlock(n, updated, flags);
            }
        }
        return true;
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        return setBlock(pos, state, flags);
    }

    public abstract RecipeManager getRecipeManager();

    public abstract RegistryAccess registryAccess();

    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return getBlockEntity(pos);
    }

    public void blockEntityChanged(BlockPos pos) {
        unsavedBlockEntities.add(pos.immutable());
    }

    /** sendBlockUpdated: the stand-in has no clients to send the block to. */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    /** levelEvent */
    public void m_5898_(Player player, int type, BlockPos pos, int data) {
        levelEvents.add(type);
    }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new PlayedSound(pos, sound));
    }

    public record PlayedSound(BlockPos pos, SoundEvent sound) {
    }

    public RandomSource getRandom() {
        return random;
    }

    /**
     * Fixed for every dimension, where Minecraft reads it from the dimension type.
     */
    public int getMinBuildHeight() {
        return -64;
    }

    /** One above the highest block with a collision shape in the column, else the min build height. */
    public int getHeight(Heightmap.Types type, int x, int z) {
        // The heightmap type is ignored, and blocks are scanned one by one rather than read from a
        // chunk heightmap.
        int top = getMinBuildHeight();
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            if (p.getX() == x && p.getZ() == z && p.getY() >= top && !e.getValue().getCollisionShape(this, p).isEmpty()) top = p.getY() + 1;
        }
        return top;
    }

    public WorldBorder getWorldBorder() {
        return worldBorder;
    }

    /** One game tick: game time and day time advance, every entity ticks. */
    public void tick() {
        gameTime++;
        // Day time advances whatever the daylight-cycle game rule says, where in Minecraft that
        // rule gates it.
        dayTime++;
        for (Entity e : new ArrayList<>(entities)) e.m_8119_();
    }

    public long m_46467_() {
        return gameTime;
    }

    public long m_46468_() {
        return dayTime;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    /**
     * Never refuses an entity, where Minecraft's server refuses one whose UUID is already in the
     * level.
     */
    public boolean addFreshEntity(Entity entity) {
        entities.add(entity);
        return true;
    }

    public List<Player> players() {
        List<Player> players = new ArrayList<>();
        for (Entity e : entities) if (e instanceof Player p) players.add(p);
        return players;
    }

    public Player getPlayerByUUID(UUID uuid) {
        for (Player p : players()) if (p.getUUID().equals(uuid)) return p;
        return null;
    }

    public Player m_46003_(UUID uuid) {
        return getPlayerByUUID(uuid);
    }
}
