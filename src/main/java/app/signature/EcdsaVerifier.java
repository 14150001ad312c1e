/*
 * Verifies ECDSA signatures over a protected header using the default JCA provider. Signatures of
 * exactly 64 bytes are first rewritten as a DER sequence of two integers before verification, and
 * signatures of any other length are passed to Signature.verify unchanged.
 */
package app.signature;

import app.strings.StringDecoder;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OutputStream;
import org.bouncycastle.asn1.DERSequence;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Arrays;

final class EcdsaVerifier extends SignatureVerifier {
    private static final String algorithmName = StringDecoder.decode(-7179486495163468170L);

    private Signature newSignature() throws GeneralSecurityException {
        return Signature.getInstance(StringDecoder.decode(-7179486392084253066L));
    }

    @Override
    public String getAlgorithm() {
        return StringDecoder.decode(-7179486366314449290L);
    }

    @Override
    public boolean verify(byte[] signature, byte[] protectedHeader, PublicKey key) throws GeneralSecurityException {
        Signature instance = newSignature();
        // initVerify must come before update: Signature.update throws SignatureException on an
        // instance that has not been initialized.
        instance.initVerify(key);

        byte[] encodedSignature = toDerSignature(signature);
        instance.update(protectedHeader);

        return instance.verify(encodedSignature);
    }

    // Converts a 64-byte r||s signature into a DER sequence of two integers; other lengths pass through.
    private byte[] toDerSignature(byte[] signature) throws GeneralSecurityException {
        if (signature.length != 64) {
            return signature;
        }

        int rOffset = 0;
        int sOffset = signature.length / 2;

        // For 64 bytes, sOffset is 32, so r is bytes 0 to 31 and s is bytes 32 to 63.
        byte[] r = Arrays.copyOfRange(signature, rOffset, sOffset);
        byte[] s = Arrays.copyOfRange(signature, sOffset, signature.length);

        ASN1EncodableVector rs = new ASN1EncodableVector();
        // The signum of 1 reads each half as an unsigned magnitude. A half whose top bit is set
        // therefore stays positive instead of becoming negative.
        rs.add(new ASN1Integer(new BigInteger(1, r)));
        rs.add(new ASN1Integer(new BigInteger(1, s)));

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ASN1OutputStream asn1OutputStream = ASN1OutputStream.create(baos, StringDecoder.decode(-7179486460803729802L));
        try {
            asn1OutputStream.writeObject(new DERSequence(rs));
        } catch (IOException e) {
            throw new SignatureException(StringDecoder.decode(-7179486477983598986L), e);
        }
        return baos.toByteArray();
    }
}
