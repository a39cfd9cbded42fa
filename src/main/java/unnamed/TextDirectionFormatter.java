/*
 * Wraps text with Unicode directional controls so it keeps its own direction inside a
 * left-to-right or right-to-left context. getEntryDirection and getExitDirection walk a
 * DirectionalityScanner forwards and backwards, tracking explicit embedding levels to find how the
 * text starts and ends. unicodeWrap combines these with whole-text heuristics. It may add a
 * leading mark, wraps text of the opposite direction in an LRE or RLE embedding closed by PDF, and
 * may add a trailing mark. The scanner looks directionality up in a table built once for chars
 * below U+0700.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class TextDirectionFormatter {
   /**
    * The Unicode LEFT-TO-RIGHT MARK; RLM below is the RIGHT-TO-LEFT MARK. Each is used as a
    * leading or trailing mark depending on the context.
    */
   public static final String LRM;
   /**
    * Shared formatter for a left-to-right context; RTL is its right-to-left twin.
    */
   public static final TextDirectionFormatter LTR;
   public static final String RLM;
   public static final TextDirectionFormatter RTL;
   /**
    * The constructor always sets this to 2, so the mark bit tested in unicodeWrap is always set.
    */
   public final int flags;
   public final DirectionHeuristic heuristic;
   /**
    * Direction of the surrounding context, not of the text being wrapped.
    */
   public final boolean isRtl;


   static {
      DirectionHeuristic defaultHeuristic = TextDirectionHeuristics.DEFAULT_HEURISTIC;
      LRM = Character.toString('\u200E');
      RLM = Character.toString('\u200F');
      LTR = new TextDirectionFormatter(false);
      RTL = new TextDirectionFormatter(true);
   }

   public TextDirectionFormatter(boolean isRtl) {
      DirectionHeuristic defaultHeuristic = TextDirectionHeuristics.DEFAULT_HEURISTIC;
      this.isRtl = isRtl;
      this.flags = 2;
      this.heuristic = defaultHeuristic;
   }

   // Returns 1 for right-to-left, -1 for left-to-right and 0 when no strong direction is found.
   public static int getEntryDirection(CharSequence text) {
      // Types come from Character.getDirectionality: 0 is left-to-right, 1 and 2 right-to-left, 9
      // boundary neutral, 14 and 15 LRE and LRO, 16 and 17 RLE and RLO, and 18 PDF.
      TextDirectionFormatter.DirectionalityScanner scanner = new TextDirectionFormatter.DirectionalityScanner(text);
      int noDirection = 0;
      scanner.index = 0;
      // Stays 0 while only neutrals at level 0 are seen; once it becomes non-zero, the forward
      // scan stops.
      int firstNonEmptyLevel = 0;
      int embeddingDirection = 0;
      int embeddingLevel = 0;

      while(true) {
         int index = scanner.index;
         if (index < scanner.length && firstNonEmptyLevel == 0) {
            CharSequence chars = scanner.text;
            byte directionality;
            // A high surrogate is read together with its pair as one code point, which advances
            // the index by two when the pair is valid.
            if (Character.isHighSurrogate(scanner.lastChar = chars.charAt(index))) {
               int codePoint = Character.codePointAt(chars, scanner.index);
               int current = scanner.index;
               scanner.index = Character.charCount(codePoint) + current;
               directionality = Character.getDirectionality(codePoint);
            } else {
               ++scanner.index;
               char lastChar = scanner.lastChar;
               // Chars below U+0700 are read from the cached table instead of calling Character.
               if (lastChar < '\u0700') {
                  directionality = TextDirectionFormatter.DirectionalityScanner.charTypes[lastChar];
               } else {
                  directionality = Character.getDirectionality(lastChar);
               }
            }

            if (directionality != 0) {
               if (directionality != 1 && directionality != 2) {
                  if (directionality == 9) {
                     continue;
                  }

                  // Initiators raise the level and remember its direction; PDF lowers it and
                  // clears the direction.
                  switch(directionality) {
                  case 14:
                  case 15:
                     ++embeddingLevel;
                     embeddingDirection = -1;
                     continue;
                  case 16:
                  case 17:
                     ++embeddingLevel;
                     embeddingDirection = 1;
                     continue;
                  case 18:
                     --embeddingLevel;
                     embeddingDirection = 0;
                     continue;
                  default:
                     break;
                  }
               } else if (embeddingLevel == 0) {
                  // A right-to-left char outside any embedding decides the answer immediately.
                  return 1;
               }
            } else if (embeddingLevel == 0) {
               // A left-to-right char at level 0 leaves the loop and reaches the final return of
               // -1; for example "abc" gives -1.
               break;
            }

            // Any other char, or a strong char inside an embedding, records the current level; at
            // level 0 this keeps the scan going.
            firstNonEmptyLevel = embeddingLevel;
            continue;
         }

         // Reached for empty text or text of only neutrals outside embeddings; for example "123"
         // returns 0.
         if (firstNonEmptyLevel == 0) {
            return noDirection;
         }

         // The last initiator seen gives the answer; for example an RLE followed by a Hebrew
         // letter returns 1.
         if (embeddingDirection != 0) {
            return embeddingDirection;
         }

         // A PDF cleared the direction, so this walks back to the initiator that opened the first
         // non-empty level and returns that initiator's direction.
         while(scanner.index > 0) {
            switch(scanner.previousType()) {
            case 14:
            case 15:
               if (firstNonEmptyLevel == embeddingLevel) {
                  return -1;
               }
               break;
            case 16:
            case 17:
               if (firstNonEmptyLevel == embeddingLevel) {
                  return 1;
               }
               break;
            case 18:
               // Going backwards, a PDF means one more level to step over.
               ++embeddingLevel;
               continue;
            default:
               continue;
            }

            // An initiator that does not match the recorded level closes one level.
            --embeddingLevel;
         }

         return noDirection;
      }

      return -1;
   }

   // Scans backwards; returns 1 for right-to-left, -1 for left-to-right and 0 when no strong direction is found.
   public static int getExitDirection(CharSequence text) {
      TextDirectionFormatter.DirectionalityScanner scanner = new TextDirectionFormatter.DirectionalityScanner(text);
      // Starts after the last char; previousType moves the index towards 0.
      scanner.index = scanner.length;
      int result = 0;
      // Example: RLE a b c PDF. The PDF raises the level to 1, 'c' records 1 as the last non-empty
      // level, 'b' and 'a' are passed over, and the RLE then matches level 1 and returns 1.
      int embeddingLevel = 0;

      scan:
      while(true) {
         // The outer loop exists only to record the current level; a break from the inner loop or
         // a continue scan restarts it to do so.
         int lastNonEmptyLevel = embeddingLevel;

         while(true) {
            if (scanner.index > 0) {
               byte type = scanner.previousType();
               if (type != 0) {
                  // A right-to-left char at level 0 returns 1; inside an embedding it only records
                  // the level, if none is recorded yet.
                  if (type == 1 || type == 2) {
                     if (embeddingLevel != 0) {
                        if (lastNonEmptyLevel == 0) {
                           break;
                        }
                        continue;
                     }
                     return 1;
                  }

                  // Boundary neutrals never affect the result.
                  if (type == 9) {
                     continue;
                  }

                  switch(type) {
                  case 14:
                  case 15:
                     if (lastNonEmptyLevel == embeddingLevel) {
                        // Leaving the switch reaches result = -1, so an LRE or LRO that opened the
                        // recorded level makes the text exit left-to-right.
                        break;
                     }
                     --embeddingLevel;
                     continue;
                  case 16:
                  case 17:
                     if (lastNonEmptyLevel == embeddingLevel) {
                        return 1;
                     }
                     --embeddingLevel;
                     continue;
                  case 18:
                     // Going backwards, a PDF opens one more level.
                     ++embeddingLevel;
                     continue;
                  default:
                     // Neutrals and numbers record the current level if none is recorded yet.
                     if (lastNonEmptyLevel == 0) {
                        continue scan;
                     }
                     continue;
                  }
               } else if (embeddingLevel != 0) {
                  if (lastNonEmptyLevel == 0) {
                     break;
                  }
                  continue;
               }

               result = -1;
            }

            // If the index reaches 0 with nothing decided, result is still 0.
            return result;
         }
      }
   }

   public final SpannableStringBuilder unicodeWrap(CharSequence text) {
      DirectionHeuristic defaultHeuristic = TextDirectionHeuristics.DEFAULT_HEURISTIC;
      // A null input gives null rather than an empty builder.
      if (text == null) {
         return null;
      } else {
         // The default heuristic's verdict on the whole text alone decides whether the text is
         // embedded.
         boolean textIsRtl = defaultHeuristic.isRtl(text.length(), text);
         SpannableStringBuilder builder = new SpannableStringBuilder();
         int insertMarks = this.flags & 2;
         String markAfter = "";
         String rlm = RLM;
         String lrm = LRM;
         boolean contextIsRtl = this.isRtl;
         if (insertMarks != 0) {
            // strongRtl comes from the RTL or LTR heuristic picked by textIsRtl. An LTR context
            // prepends an LRM when it is true or the text enters right-to-left; an RTL context
            // prepends an RLM when it is false or the text enters left-to-right. Otherwise nothing
            // is prepended.
            boolean strongRtl = (textIsRtl ? TextDirectionHeuristics.RTL_HEURISTIC : TextDirectionHeuristics.LTR_HEURISTIC).isRtl(text.length(), text);
            builder.append(!contextIsRtl && (strongRtl || getEntryDirection(text) == 1) ? lrm : contextIsRtl && (!strongRtl || getEntryDirection(text) == -1) ? rlm : "");
         }

         // Example: an RTL context with "abc" judged not right-to-left gives RLM, LRE, abc, PDF,
         // RLM, because "abc" both enters and exits with -1.
         if (textIsRtl != contextIsRtl) {
            // Embed the text in its own direction and close with a pop directional formatting mark
            builder.append(textIsRtl ? '\u202B' : '\u202A');
            builder.append(text);
            builder.append('\u202C');
         } else {
            builder.append(text);
         }

         // Mirrors the leading-mark test but uses the exit direction, so the trailing mark depends
         // on how the text ends.
         boolean exitRtl = (textIsRtl ? TextDirectionHeuristics.RTL_HEURISTIC : TextDirectionHeuristics.LTR_HEURISTIC).isRtl(text.length(), text);
         if (!contextIsRtl && (exitRtl || getExitDirection(text) == 1)) {
            markAfter = lrm;
         } else if (contextIsRtl && (!exitRtl || getExitDirection(text) == -1)) {
            markAfter = rlm;
         }

         builder.append(markAfter);
         return builder;
      }
   }

   /**
    * A cursor over a CharSequence: getEntryDirection moves index forward itself, previousType
    * moves it back, and lastChar holds the char last read.
    */
   public static final class DirectionalityScanner {
      public static final byte[] charTypes;
      public int index;
      public char lastChar;
      public final int length;
      public final CharSequence text;

      static {
         byte[] types = new byte[1792];
         charTypes = types;

         for(int codePoint = 0; codePoint < 1792; ++codePoint) {
            types[codePoint] = Character.getDirectionality(codePoint);
         }
      }

      public DirectionalityScanner(CharSequence text) {
         this.text = text;
         this.length = text.length();
      }

      /**
       * Requires index > 0. Steps back one char, or back over a whole surrogate pair ending in a
       * low surrogate, and returns that code point's directionality.
       */
      public final byte previousType() {
         int previous = this.index - 1;
         CharSequence chars = this.text;
         char current = chars.charAt(previous);
         this.lastChar = current;
         byte type;
         if (Character.isLowSurrogate(current)) {
            int codePoint = Character.codePointBefore(chars, this.index);
            this.index -= Character.charCount(codePoint);
            type = Character.getDirectionality(codePoint);
         } else {
            --this.index;
            current = this.lastChar;
            if (current < '\u0700') {
               type = charTypes[current];
            } else {
               type = Character.getDirectionality(current);
            }
         }

         return type;
      }
   }
}
