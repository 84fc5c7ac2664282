/*
 * Seek index for audio stored as fixed-size blocks, where a block number alone gives both a byte
 * offset and a start time, so seek points are computed rather than looked up. The constructor
 * derives block count and duration once. getSeekPoints maps a time to the block at or before it
 * and, when that block starts earlier than the request, also to the following block.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class ConstantBitrateSeeker implements SeekIndex {
    public final BlockAudioFormat format;
    public final int framesPerBlock;
    public final long dataStart;
    public final long blockCount;
    public final long durationUs;

    public ConstantBitrateSeeker(BlockAudioFormat format, int framesPerBlock, long dataStart, long dataEnd) {
        this.format = format;
        this.framesPerBlock = framesPerBlock;
        this.dataStart = dataStart;
        // Integer division drops any trailing partial block; e.g. 41,000 data bytes with 4096-byte
        // blocks give 10 blocks.
        blockCount = (dataEnd - dataStart) / format.blockSize;
        // E.g. 10 blocks of 1000 frames at 8000 Hz last 10,000 × 1,000,000 / 8000 = 1,250,000 µs.
        durationUs = Util.scaleLargeTimestamp(blockCount * framesPerBlock, 1000000L, format.sampleRate);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        BlockAudioFormat format = this.format;
        long scaledTime = format.sampleRate * timeUs;
        int framesPerBlock = this.framesPerBlock;
        // E.g. 8000 Hz, 1000 frames per block and 300,000 µs give 2.4e9 / 1e9 = block 2, which
        // starts at 250,000 µs, so block 3 at 375,000 µs is returned as well.
        long blockIndex = scaledTime / (framesPerBlock * 1000000L);
        long lastBlock = blockCount - 1L;
        // Clamping sends negative times to block 0 and times past the end to the last block.
        long constrainValue = Util.constrainValue(blockIndex, 0L, lastBlock);
        int blockSize = format.blockSize;
        long dataStart = this.dataStart;
        long scaleLargeTimestamp = Util.scaleLargeTimestamp(constrainValue * framesPerBlock, 1000000L, format.sampleRate);
        SeekPosition seekPoint = new SeekPosition(scaleLargeTimestamp, blockSize * constrainValue + dataStart);
        if (scaleLargeTimestamp < timeUs && constrainValue != lastBlock) {
            long nextBlock = constrainValue + 1L;
            long nextTimeUs = Util.scaleLargeTimestamp(nextBlock * framesPerBlock, 1000000L, format.sampleRate);
            SeekPosition nextPoint = new SeekPosition(nextTimeUs, blockSize * nextBlock + dataStart);
            return new SeekPointPair(seekPoint, nextPoint);
        }
        // An exact hit on a block start, or the last block, yields the same point twice.
        return new SeekPointPair(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
