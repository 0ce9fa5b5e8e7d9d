/*
 * Image extractor that picks one delegate at construction and forwards read, sniff, seek and
 * setTrackOutput to it. The one-argument constructor chooses between a two-byte JPEG signature
 * check and a full JpegExtractor. The two-argument constructor builds a PNG or BMP signature
 * check. The variant field decides whether calls go through a SignatureExtractor cast or through
 * the Extractor interface, and whether release is forwarded.
 */
package app.image.sniff;

import app.media.extractor.Extractor;
import app.media.extractor.ExtractorInput;
import app.media.extractor.ExtractorOutput;
import app.media.extractor.PositionHolder;
import app.media.extractor.SignatureExtractor;
import app.media.jpeg.JpegExtractor;

import java.io.EOFException;
import java.io.IOException;

public final class ImageFormatExtractor implements Extractor {
    /**
     * Values 0 and 1 are only set by the two-argument constructor, which always stores a
     * SignatureExtractor, so the casts in the switch branches hold. The one-argument constructor
     * fixes this at 2, which takes the interface path.
     */
    public final int variant;
    public final Extractor delegate;

    public ImageFormatExtractor(int flags) {
        this.variant = 2;
        // Only bit 0 of flags matters here: flags 1 or 3 select the JPEG signature check, while
        // flags 0 or 2 select the full JpegExtractor.
        if ((flags & 1) != 0) {
            // 0xFFD8: leading two bytes of a JPEG file
            this.delegate = new SignatureExtractor(65496, 2, "image/jpeg");
        } else {
            this.delegate = new JpegExtractor();
        }
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        switch (this.variant) {
            case 0:
                return ((SignatureExtractor) this.delegate).read(input, positionHolder);
            case 1:
                return ((SignatureExtractor) this.delegate).read(input, positionHolder);
            default:
                return this.delegate.read(input, positionHolder);
        }
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws EOFException {
        switch (this.variant) {
            case 0:
                return ((SignatureExtractor) this.delegate).sniff(input);
            case 1:
                return ((SignatureExtractor) this.delegate).sniff(input);
            default:
                return this.delegate.sniff(input);
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        switch (this.variant) {
            case 0:
                ((SignatureExtractor) this.delegate).seek(position, timeUs);
                return;
            case 1:
                ((SignatureExtractor) this.delegate).seek(position, timeUs);
                return;
            default:
                this.delegate.seek(position, timeUs);
                return;
        }
    }

    @Override
    public final void setTrackOutput(ExtractorOutput output) {
        switch (this.variant) {
            case 0:
                ((SignatureExtractor) this.delegate).setTrackOutput(output);
                return;
            case 1:
                ((SignatureExtractor) this.delegate).setTrackOutput(output);
                return;
            default:
                this.delegate.setTrackOutput(output);
                return;
        }
    }

    @Override
    public final void release() {
        // The delegate is released only on the default path. For variants 0 and 1, release does
        // nothing.
        switch (this.variant) {
            case 0:
            case 1:
                break;
            default:
                this.delegate.release();
                break;
        }
    }

    public ImageFormatExtractor(int variant, byte marker) {
        this.variant = variant;
        // Variant 1 selects PNG. Every other value, including 0 and 2, falls to the BMP signature.
        switch (variant) {
            case 1:
                // 0x8950: leading two bytes of the PNG signature
                this.delegate = new SignatureExtractor(35152, 2, "image/png");
                return;
            default:
                // 0x424D: "BM", leading two bytes of a BMP file
                this.delegate = new SignatureExtractor(16973, 2, "image/bmp");
                return;
        }
    }

    private final void clearState() {
    }

    private final void resetState() {
    }
}
