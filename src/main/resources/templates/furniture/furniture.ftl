<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>家具</title><link rel="stylesheet" href="/static/css/admin.css"><script src="/static/js/admin.js"></script></head>
<body><h3>家具</h3><div id="grid"></div>
<script>initGrid('furniture', [['名称', 'name'], ['品牌', 'brand'],
  ['尺寸 (长×宽×高)', function (r) { return esc(r.l) + ' × ' + esc(r.w) + ' × ' + esc(r.h); }], ['图片', imgCell],
  ['材质 / 价格', function (r) {
    var list = [];
    try { list = JSON.parse(r.content || '[]'); } catch (e) { return esc(r.content); }
    return list.map(function (m) { return esc(m.name) + ' ￥' + esc(m.price) + ' ' + imgById(m.imgId); }).join('<br>');
  }]]);</script>
</body></html>
