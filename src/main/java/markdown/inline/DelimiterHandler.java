package markdown.inline;

import flags.FeatureFlagsRepository;

import org.commonmark.internal.d_2;

/**
 * Each handler is identified by an opening character, a closing character and a minimum run
 * length.
 */
public interface DelimiterHandler {

  char getOpeningCharacter();

  char getClosingCharacter();

  /**
   * The minimum number of delimiter characters that are needed to activate this.
   */
  int getMinimumLength();

  int consumeDelimiters(d_2 opener, d_2 closer);

  void moveNodesBetween(FeatureFlagsRepository opener, FeatureFlagsRepository closer, int delimiterCount);
}
