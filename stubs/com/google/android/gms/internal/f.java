// Stand-in for outside code that cannot be had: the state object that unnamed.StatePermutation
// rewrites, one public int word for each name it reads or writes.
package com.google.android.gms.internal;

public class f {
	public int fY, fZ, gA, gB, gC, gD, gE, gF, gG, gH, gI, gJ, gK, gL, gM, gN, gO, gP, gQ, gR,
			gS, gT, gU, gV, gW, gX, gY, gZ, ga, gb, gc, gd, ge, gf, gg, gh, gi, gj, gk, gl,
			gm, gn, go, gp, gq, gr, gs, gt, gu, gw, gx, gz, hA, hB, hC, hD, hE, hF, hG, hH,
			hJ, hK, hL, hM, hN, hO, hP, hQ, hR, hS, hT, hU, hV, hW, hX, hY, ha, hb, hc, hd,
			he, hf, hg, hh, hi, hj, hk, hl, hm, hn, ho, hp, hq, hr, hs, ht, hu, hv, hw, hx,
			hy, hz, iA, iB, iC, iD, iE, iF, iG, iH, iI, iJ, iK, iL, iM, iN, iO, iP, iQ, iR,
			iS, iT, iW, iX, iY, iZ, ia, ib, ic, id, ie, if__2, ig, ih, ii, ij, ik, il, im, in,
			io, ip, iq, ir, is, it, iu, iv, iw, ix, iy, iz, ja, jb, jc, jd, je, jf, jg, jh;
}
