/*
 * Runs StatePermutation.apply once on an f whose public int fields are filled from a seeded
 * Random, so every run sees the same values.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.android.gms.internal.f;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Random;

public class StatePermutationTest {

	@Test
	public void applyMutatesSharedStateOnlyAndMasksWithHj() throws Exception {
		f state = new f();
		Random random = new Random(7);
		for (Field word : f.class.getFields()) {
			word.setInt(state, random.nextInt());
		}
		// A second reference to the same object shows the changes are made in place on the object
		// passed to the constructor.
		f otherHolder = state;
		int heBefore = state.he;
		byte[] input = {1, 2, 3};
		byte[] output = {4, 5, 6};

		// The second constructor argument is null, so apply must not need it.
		new StatePermutation(state, null).apply(input, output);

		assertArrayEquals(new byte[] {1, 2, 3}, input);
		assertArrayEquals(new byte[] {4, 5, 6}, output);
		assertNotEquals(heBefore, otherHolder.he);
		// je and hk must have no bits outside hj, and hk must still be nonzero.
		assertEquals(0, otherHolder.je & ~otherHolder.hj);
		assertEquals(0, otherHolder.hk & ~otherHolder.hj);
		assertNotEquals(0, otherHolder.hk);
	}
}
