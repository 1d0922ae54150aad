/*
 * Updates the counters of a DetectorConfig from the template proximity held by the state a. Each
 * call handles one proximity case. NOT_FOUND counts a miss and calls f only after
 * maxFalseNegatives + 1 consecutive misses. Every other case resets the miss count and runs a
 * fixed series of ScoreSteps and base-class steps. EXTREMELY_CLOSE, EXTREMELY_FAR and the default
 * case end with a final g call, while NOT_FOUND and CENTERED return before it.
 */
package unnamed;

import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition;

import kotlin.jvm.internal.Intrinsics;

public final class ProximityScorer extends ProximityRuleBase {
   @Override
   public final void m(final DetectorConfig score) {
      Intrinsics.checkNotNullParameter(score, "score");
      // a must be set before m runs; otherwise the call fails with IllegalArgumentException.
      if (this.a == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         VDConstantDefinition.TemplateProximity t = ((DetectorState) this.a).t;
         switch (t) {
            case NOT_FOUND: {
               g(score);
               int misses = score.falseNegatives + 1;
               score.falseNegatives = misses;
               // With maxFalseNegatives 2, the third consecutive miss reaches 3 >= 3, so f is
               // called and the count starts again at 0. Other cases reset it, so misses only add
               // up while they come one after another.
               if (misses >= score.maxFalseNegatives + 1) {
                  f(score, misses);
                  score.falseNegatives = 0;
               }

               j(score, 1);
               h(score, 1);
               return;
            }

            case CENTERED: {
               score.falseNegatives = 0;
               ScoreSteps.e(this, score);
               ScoreSteps.b(this, score);
               ScoreSteps.k(this, score);
               ScoreSteps.i(this, score);
               ScoreSteps.l(this, score);
               return;
            }

            case EXTREMELY_CLOSE: {
               score.falseNegatives = 0;
               ScoreSteps.e(this, score);
               score.farFalseNegatives = 0;
               // close rises by one per call but is capped at requiredHits: with requiredHits 3
               // and close 3, it goes to 4 and is set back to 3.
               int closeCount = ++score.close;
               int requiredHits = score.requiredHits;
               if (closeCount > requiredHits) {
                  score.close = requiredHits;
               }

               // notCentered rises by 2 in this case, in EXTREMELY_FAR and in the default case,
               // but not for NOT_FOUND or CENTERED.
               score.notCentered += 2;
               ScoreSteps.k(this, score);
               break;
            }

            case EXTREMELY_FAR:
               score.falseNegatives = 0;
               ScoreSteps.e(this, score);
               d(score, 1);
               score.notCentered += 2;
               ScoreSteps.i(this, score);
               break;

            default:
               score.falseNegatives = 0;
               ScoreSteps.e(this, score);
               j(score, 1);
               score.notCentered += 2;
               h(score, 1);
               break;
         }

         g(score);
      }
   }
}
