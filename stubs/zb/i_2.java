// Stand-in for ExoPlayer extractor.Extractor under its obfuscated name (type only).
package zb;

public interface i_2 {
}
